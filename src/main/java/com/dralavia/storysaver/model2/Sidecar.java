/*
 * Immutable value holder for one media item: an id, a display URL, a video flag and an optional
 * video URL. Equality, hashing and toString all use the four fields together, so two instances
 * built from the same arguments can stand in for each other as map keys or set members.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Sidecar {
    private final String id;

    private final String displayUrl;

    private final boolean isVideo;

    private final String videoUrl;

    /**
     * videoUrl is the only argument not passed to Intrinsics.checkParameterIsNotNull, and hashCode treats it as 0 when null.
     */
    public Sidecar(String id, String displayUrl, boolean isVideo, String videoUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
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
     * Compares field by field through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. The instanceof test rejects null and any other type.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sidecar) {
                Sidecar that = (Sidecar)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.displayUrl, that.displayUrl) && this.isVideo == that.isVideo && Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.id;
        int displayUrlHash = 0;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        value = this.displayUrl;
        if (value != null) {
            displayUrlHash = value.hashCode();
        }

        int isVideoHash = this.isVideo ? 1 : 0;

        value = this.videoUrl;
        int videoUrlHash;
        if (value != null) {
            videoUrlHash = value.hashCode();
        } else {
            videoUrlHash = 0;
        }

        // The fold weights id by 31^3, displayUrl by 31^2, isVideo by 31 and videoUrl by 1, and
        // int overflow just wraps. Example: two Sidecars that match except for isVideo differ in
        // hash by exactly 31.
        return (((displayUrlHash + idHash * 31) * 31 + isVideoHash) * 31) + videoUrlHash;
    }

    public String toString() {
        return "Sidecar(id=" + this.id + ", displayUrl=" + this.displayUrl + ", isVideo=" + this.isVideo + ", videoUrl=" + this.videoUrl + ")";
    }
}
