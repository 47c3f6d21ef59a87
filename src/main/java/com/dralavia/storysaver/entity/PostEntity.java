/*
 * Immutable post record with a type name, id, shortcode, display URL, timestamp, video flag,
 * optional video URL and an optional list of SidecarEntity items. Only the four leading strings
 * are null-checked, so videoUrl and sidecars may be null. equals and hashCode cover all eight
 * fields. For the sidecar list, each element's SidecarEntity equals and hashCode decide the
 * result.
 */
package com.dralavia.storysaver.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PostEntity {
    private final String displayUrl;
    private final String id;
    /**
     * Set from the constructor's isVideo argument and read through isVideo().
     */
    private final boolean video;
    private final List<SidecarEntity> sidecars;
    private final String shortcode;
    private final long takenAt;
    private final String typename;
    private final String videoUrl;
    /**
     * Throws through Intrinsics on a null typename, id, shortcode or displayUrl; the remaining
     * values are stored without checks.
     */
    public PostEntity(String typename, String id, String shortcode, String displayUrl
        , long takenAt, boolean isVideo, String videoUrl, List<SidecarEntity> sidecars) {
        Intrinsics.checkParameterIsNotNull(typename, "typename");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
        Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
        this.typename = typename;
        this.id = id;
        this.shortcode = shortcode;
        this.displayUrl = displayUrl;
        this.takenAt = takenAt;
        this.video = isVideo;
        this.videoUrl = videoUrl;
        this.sidecars = sidecars;
    }

    public String getDisplayUrl() {
        return this.displayUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getShortcode() {
        return this.shortcode;
    }

    public List<SidecarEntity> getSidecars() {
        return this.sidecars;
    }
    public long getTakenAt() {
        return this.takenAt;
    }

    public String getTypename() {
        return this.typename;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isVideo() {
        return this.video;
    }

    /**
     * Checks fields in constructor order and stops at the first mismatch. Two posts whose sidecars
     * are both null compare equal on that field.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof PostEntity) {
                PostEntity that = (PostEntity)other;
                if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.shortcode, that.shortcode)
                    && Intrinsics.areEqual(this.displayUrl, that.displayUrl) && this.takenAt == that.takenAt
                        && this.video == that.video && Intrinsics.areEqual(this.videoUrl, that.videoUrl) && Intrinsics.areEqual(this.sidecars, that.sidecars)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The fold order is typename, id, shortcode, displayUrl, takenAt, video flag, videoUrl,
     * sidecars, with a multiply by 31 after every step except the last. A null videoUrl or
     * sidecars list adds 0, and the flag adds 1 when true.
     */
    public int hashCode() {
        int lastHash = 0;
        String value = this.typename;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.id;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.shortcode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.displayUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.takenAt)) * 31;
        // A second accumulator starts here, but it carries on the same running value.
        int combined = (result + (this.video ? 1 : 0)) * 31;
        value = this.videoUrl;
        combined = (combined + (value != null ? value.hashCode() : 0)) * 31;
        List<SidecarEntity> items = this.sidecars;
        if (items != null) {
            lastHash = items.hashCode();
        }

        return combined + lastHash;
    }

    /**
     * Labels the flag isVideo, after the constructor argument rather than the field name.
     */
    public String toString() {
        return "PostEntity(typename=" + this.typename + ", id=" + this.id + ", shortcode=" + this.shortcode + ", displayUrl=" + this.displayUrl + ", takenAt=" + this.takenAt + ", isVideo=" + this.video + ", videoUrl=" + this.videoUrl + ", sidecars=" + this.sidecars + ")";
    }
}
