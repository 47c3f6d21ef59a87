/*
 * Immutable value for one post: its type name, id, shortcode and display URL, a long timestamp, a
 * video flag with its URL, and a list of SidecarView items. Equality, hashing and toString cover
 * all eight fields, so two instances built from the same data compare equal and can serve as set
 * or map keys.
 */
package com.dralavia.storysaver.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostView {
    private final String id;

    private final String typename;

    private final String shortcode;

    private final String displayUrl;

    private final long takenAt;

    private final boolean isVideo;

    private final String videoUrl;

    private final List<SidecarView> sidecars;

    public PostView(String typename, String id, String shortcode, String displayUrl, long takenAt, boolean isVideo, String videoUrl, List<SidecarView> sidecars) {
        this.typename = typename;
        this.id = id;
        this.shortcode = shortcode;
        this.displayUrl = displayUrl;
        this.takenAt = takenAt;
        this.isVideo = isVideo;
        this.videoUrl = videoUrl;
        this.sidecars = sidecars;
    }

    public final String getShortcode() {
        return shortcode;
    }

    public final List<SidecarView> getSidecars() {
        return sidecars;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    /**
     * Equal when other is this same object, or a PostView whose eight fields all match.
     * Intrinsics.areEqual counts two nulls as equal, the primitive fields use ==, and sidecars
     * compares through the list's equals, which relies on SidecarView.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PostView) {
                PostView postView = (PostView) other;
                if (Intrinsics.areEqual(typename, postView.typename) && Intrinsics.areEqual(id, postView.id) && Intrinsics.areEqual(shortcode, postView.shortcode) && Intrinsics.areEqual(displayUrl, postView.displayUrl) && takenAt == postView.takenAt && isVideo == postView.isVideo && Intrinsics.areEqual(videoUrl, postView.videoUrl) && Intrinsics.areEqual(sidecars, postView.sidecars)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. Null
        // strings and a null list count as 0, and int overflow wraps without error. Example: all
        // references null, takenAt 0 and isVideo true run 0, 0, 0, 0, then (0+1)*31=31, then
        // 31*31=961, and the method returns 961.
        int hash = (typename != null ? typename.hashCode() : 0) * 31;
        hash = (hash + (id != null ? id.hashCode() : 0)) * 31;
        hash = (hash + (shortcode != null ? shortcode.hashCode() : 0)) * 31;
        hash = (((hash + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31) + Long.hashCode(takenAt)) * 31;
        hash = (hash + (isVideo ? 1 : 0)) * 31;
        hash = (hash + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31;
        return hash + (sidecars != null ? sidecars.hashCode() : 0);
    }

    /**
     * Names every field. The sidecars part prints through the list's toString, which calls
     * SidecarView.toString for each item.
     */
    @Override
    public String toString() {
        return "PostView(typename=" + typename + ", id=" + id + ", shortcode=" + shortcode + ", displayUrl=" + displayUrl + ", takenAt=" + takenAt + ", isVideo=" + isVideo + ", videoUrl=" + videoUrl + ", sidecars=" + sidecars + ")";
    }
}
