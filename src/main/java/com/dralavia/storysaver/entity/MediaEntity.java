/*
 * Immutable media item with an id, a numeric media type, a timestamp, a list of image URLs and a
 * video URL. Only id and imageUrls are null-checked, so videoUrl may be null. Equality and hashing
 * include the list, whose own equals and hashCode decide how its elements count.
 */
package com.dralavia.storysaver.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaEntity {
    private final String id;
    private final List<String> imageUrls;
    private final int mediaType;
    private final long takenAt;
    private final String videoUrl;
    /**
     * The list reference is stored as passed, without copying.
     */
    public MediaEntity(String id, int mediaType, long takenAt,  List<String> imageUrls, String videoUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(imageUrls, "imageUrls");
        this.id = id;
        this.mediaType = mediaType;
        this.takenAt = takenAt;
        this.imageUrls = imageUrls;
        this.videoUrl = videoUrl;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getImageUrls() {
        return this.imageUrls;
    }

    public int getMediaType() { return this.mediaType; }
    public long getTakenAt() {
        return this.takenAt;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * mediaType and takenAt are compared with ==, while id, the list and videoUrl use areEqual, so
     * a null videoUrl equals only another null.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof MediaEntity) {
                MediaEntity that = (MediaEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && this.mediaType == that.mediaType && this.takenAt == that.takenAt
                        && Intrinsics.areEqual(this.imageUrls, that.imageUrls) && Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The mediaType value and the Long.hashCode of takenAt are mixed in between the string and
     * list hashes. A null videoUrl contributes 0 to the final sum.
     */
    public int hashCode() {
        int lastHash = 0;
        String value = this.id;
        int result = ((value != null ? value.hashCode() : 0) * 31 + this.mediaType) * 31;
        result = (result + Long.hashCode(this.takenAt)) * 31;
        List<String> urls = this.imageUrls;
        result = (result + (urls != null ? urls.hashCode() : 0)) * 31;
        value = this.videoUrl;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "MediaEntity(id=" + this.id + ", mediaType=" + this.mediaType + ", takenAt=" + this.takenAt + ", imageUrls=" + this.imageUrls + ", videoUrl=" + this.videoUrl + ")";
    }
}
