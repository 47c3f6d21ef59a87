/*
 * Value type with eight fields: typename, id, shortcode, displayUrl, takenAt, a video flag, a
 * videoUrl and a list of Sidecar values. equals, hashCode and toString cover the fields in
 * constructor order. The sidecars list is compared and hashed element by element through List, so
 * each Sidecar's own equals and hashCode decide that part.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * videoUrl and sidecars are not passed to Intrinsics.checkParameterIsNotNull, and hashCode maps a null in either to 0. All
 * eight fields decide equality.
 */
public final class Post {
    private final String displayUrl;
    private final String id;
    private final String shortcode;
    private final List<Sidecar> sidecars;
    private final long takenAt;
    private final String typename;
    private final String videoUrl;
    /**
     * Exposed through isVideo, and toString also prints it under the label isVideo.
     */
    private final boolean video;

    /**
     * The checks run in this order before any assignment: typename, id, shortcode, displayUrl. The
     * first null argument makes Intrinsics.checkParameterIsNotNull throw with that parameter's
     * name.
     */
    public Post(String typename, String id, String shortcode, String displayUrl, long takenAt, boolean video, String videoUrl, List<Sidecar> sidecars) {
        super();
        Intrinsics.checkParameterIsNotNull(typename, "typename");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
        Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
        this.typename = typename;
        this.id = id;
        this.shortcode = shortcode;
        this.displayUrl = displayUrl;
        this.takenAt = takenAt;
        this.video = video;
        this.videoUrl = videoUrl;
        // sidecars is kept by reference, so its contents at comparison time are what equals and
        // hashCode see.
        this.sidecars = sidecars;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getShortcode() {
        return this.shortcode;
    }

    public final List<Sidecar> getSidecars() {
        return this.sidecars;
    }

    public final long getTakenAt() {
        return this.takenAt;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isVideo() {
        return this.video;
    }

    /**
     * takenAt and video are compared as primitives, and the six reference fields with
     * Intrinsics.areEqual. A null videoUrl or null sidecars matches only another null.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof Post)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.typename, ((Post)other).typename) || !Intrinsics.areEqual(this.id, ((Post)other).id) || !Intrinsics.areEqual(this.shortcode, ((Post)other).shortcode) || !Intrinsics.areEqual(this.displayUrl, ((Post)other).displayUrl) || this.takenAt != ((Post)other).takenAt || this.video != ((Post)other).video || !Intrinsics.areEqual(this.videoUrl, ((Post)other).videoUrl) || !Intrinsics.areEqual(this.sidecars, ((Post)other).sidecars)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        String typename = this.typename;
        int result = (typename != null ? typename.hashCode() : 0) * 0x1F;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 0x1F;
        String shortcode = this.shortcode;
        result = (result + (shortcode != null ? shortcode.hashCode() : 0)) * 0x1F;
        String displayUrl = this.displayUrl;
        // takenAt is folded in right after displayUrl. Long.hashCode mixes the high and low 32
        // bits, so a takenAt of 4294967296, which is 1 shifted left by 32, contributes 1.
        result = ((result + (displayUrl != null ? displayUrl.hashCode() : 0)) * 0x1F + Long.hashCode(this.takenAt)) * 0x1F;
        int videoHash = this.video ? 1 : 0;
        // The video flag adds 1 or 0 before the next multiply by 31.
        result = (result + (videoHash != 0 ? 1 : videoHash)) * 0x1F;
        String videoUrl = this.videoUrl;
        result = (result + (videoUrl != null ? videoUrl.hashCode() : 0)) * 0x1F;
        List<Sidecar> sidecars = this.sidecars;
        // sidecars is added last with no multiply. A null list adds 0 and an empty list adds 1, so
        // the two cases hash differently.
        return result + (sidecars != null ? sidecars.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Post(typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", shortcode=");
        stringBuilder.append(this.shortcode);
        stringBuilder.append(", displayUrl=");
        stringBuilder.append(this.displayUrl);
        stringBuilder.append(", takenAt=");
        stringBuilder.append(this.takenAt);
        stringBuilder.append(", isVideo=");
        stringBuilder.append(this.video);
        stringBuilder.append(", videoUrl=");
        stringBuilder.append(this.videoUrl);
        stringBuilder.append(", sidecars=");
        stringBuilder.append(this.sidecars);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
