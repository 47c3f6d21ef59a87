/*
 * Immutable item in a post's sidecar list, holding an id, display URL, video flag and a video URL.
 * id and displayUrl are required non-null. Equality and hashing cover all four fields, and
 * PostEntity's list comparison and hashing use them for each element.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SidecarEntity {
    private final String displayUrl;
    private final String id;
    private final boolean video;
    private final String videoUrl;
    /**
     * videoUrl is not checked and may be null.
     */
    public SidecarEntity( String id,  String displayUrl, boolean isVideo, String videoUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
        this.id = id;
        this.displayUrl = displayUrl;
        this.video = isVideo;
        this.videoUrl = videoUrl;
    }

    public String getDisplayUrl() {
        return this.displayUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isVideo() {
        return this.video;
    }

    /**
     * A null videoUrl matches only another null videoUrl.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof SidecarEntity) {
                SidecarEntity that = (SidecarEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.displayUrl, that.displayUrl) && this.video == that.video && Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The video flag is folded in as 1 or 0 between the URL hashes. For example, string hashes 1
     * and 2, flag true and a null videoUrl give ((1*31+2)*31+1)*31+0 = 31744.
     */
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.displayUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        int flag = this.video ? 1 : 0;
        result = (result + flag) * 31;
        value = this.videoUrl;

        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "SidecarEntity(id=" + this.id + ", displayUrl=" + this.displayUrl + ", isVideo=" + this.video + ", videoUrl=" + this.videoUrl + ")";
    }
}
