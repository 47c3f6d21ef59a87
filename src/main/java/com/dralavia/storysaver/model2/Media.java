/*
 * Value type for one media item: a string id, an int mediaType, a long takenAt, a list of image
 * URL strings and a videoUrl. equals and hashCode cover all five fields. The list is compared and
 * hashed through the List contract, so two Media with equal lists in the same order are equal.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * videoUrl is the only constructor argument not passed to Intrinsics.checkParameterIsNotNull, and hashCode maps a null videoUrl
 * to 0.
 */
public final class Media {
    private final String id;
    private final List<String> imageUrls;
    private final int mediaType;
    private final long takenAt;
    private final String videoUrl;

    /**
     * imageUrls is stored by reference and returned by reference from getImageUrls. Whatever that
     * list holds at the time is what equals and hashCode see.
     */
    public Media(String id, int mediaType, long takenAt, List<String> imageUrls, String videoUrl) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(imageUrls, "imageUrls");
        this.id = id;
        this.mediaType = mediaType;
        this.takenAt = takenAt;
        this.imageUrls = imageUrls;
        this.videoUrl = videoUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final long getTakenAt() {
        return this.takenAt;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * mediaType and takenAt are compared as primitives. id, imageUrls and videoUrl are compared
     * through Intrinsics.areEqual, so two null videoUrls count as equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if(this != object) {
            if(!(object instanceof Media)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.id, ((Media)object).id) || this.mediaType != ((Media)object).mediaType || this.takenAt != ((Media)object).takenAt || !Intrinsics.areEqual(this.imageUrls, ((Media)object).imageUrls) || !Intrinsics.areEqual(this.videoUrl, ((Media)object).videoUrl)) {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Worked example: id a (hash 97), mediaType 1, takenAt 2, an empty imageUrls (hash 1) and
        // a null videoUrl give (((97*31+1)*31+2)*31+1)*31+0 = 89613281.
        String id = this.id;
        int result = (((id != null ? id.hashCode() : 0) * 0x1F + this.mediaType) * 0x1F + Long.hashCode(this.takenAt)) * 0x1F;
        List<String> imageUrls = this.imageUrls;
        result = (result + (imageUrls != null ? imageUrls.hashCode() : 0)) * 0x1F;
        String videoUrl = this.videoUrl;
        return result + (videoUrl != null ? videoUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Media(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", mediaType=");
        stringBuilder.append(this.mediaType);
        stringBuilder.append(", takenAt=");
        stringBuilder.append(this.takenAt);
        stringBuilder.append(", imageUrls=");
        stringBuilder.append(this.imageUrls);
        stringBuilder.append(", videoUrl=");
        stringBuilder.append(this.videoUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
