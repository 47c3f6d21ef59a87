/*
 * Immutable value for one item inside a multi-item post: an id, a display URL, and a video flag
 * with its URL. Its equals and hashCode cover all four fields, which lets PostView compare and
 * hash its sidecar list item by item.
 */
package com.dralavia.storysaver.model3;

import kotlin.jvm.internal.Intrinsics;

public final class SidecarView {
    private final String id;

    private final String displayUrl;

    private final boolean isVideo;

    private final String videoUrl;

    public SidecarView(String id, String displayUrl, boolean isVideo, String videoUrl) {
        this.id = id;
        this.displayUrl = displayUrl;
        this.isVideo = isVideo;
        this.videoUrl = videoUrl;
    }

    public final String getDisplayUrl() {
        return displayUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    /**
     * Equal when other is this same object, or a SidecarView whose four fields all match, with two
     * nulls counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SidecarView) {
                SidecarView sidecarView = (SidecarView) other;
                if (Intrinsics.areEqual(id, sidecarView.id) && Intrinsics.areEqual(displayUrl, sidecarView.displayUrl) && isVideo == sidecarView.isVideo && Intrinsics.areEqual(videoUrl, sidecarView.videoUrl)) {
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
        // Example: an id with hash 5, a null displayUrl, isVideo false and a null videoUrl give
        // 5*31=155, then (155+0)*31=4805, then (4805+0)*31=148955, and the method returns 148955.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        hash = (hash + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
        hash = (hash + (isVideo ? 1 : 0)) * 31;
        return hash + (videoUrl != null ? videoUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SidecarView(id=" + id + ", displayUrl=" + displayUrl + ", isVideo=" + isVideo + ", videoUrl=" + videoUrl + ")";
    }
}
