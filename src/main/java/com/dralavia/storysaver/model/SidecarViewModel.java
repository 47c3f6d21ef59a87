/*
 * Holds one item of a multi-item post in four final fields, set once by the constructor with no
 * null checks, so any of the strings may be null. equals and hashCode cover the same four fields
 * in the same order, and Intrinsics.areEqual treats two nulls as equal, so equal sidecars always
 * hash alike.
 */
package com.dralavia.storysaver.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item of a multi-item post as the post grid holds it. PostViewModel.equals and hashCode take
 * the sidecars in, so this is a value type over all four fields.
 */
public final class SidecarViewModel {
    private final String id;

    private final String displayUrl;

    private final boolean isVideo;

    private final String videoUrl;

    public SidecarViewModel(String id, String displayUrl, boolean isVideo, String videoUrl) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SidecarViewModel)) {
            return false;
        }
        SidecarViewModel sidecar = (SidecarViewModel) other;
        return Intrinsics.areEqual(id, sidecar.id) && Intrinsics.areEqual(displayUrl, sidecar.displayUrl) && isVideo == sidecar.isVideo && Intrinsics.areEqual(videoUrl, sidecar.videoUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((h(id)*31 + h(displayUrl))*31 + videoFlag)*31 + h(videoUrl), with a
        // null string counting as 0. With every string null and isVideo true this gives
        // ((0*31+0)*31+1)*31+0 = 31. Int overflow wraps.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        hash = (hash + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
        hash = (hash + (isVideo ? 1 : 0)) * 31;
        return hash + (videoUrl != null ? videoUrl.hashCode() : 0);
    }
}
