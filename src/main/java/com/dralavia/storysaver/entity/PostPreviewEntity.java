/*
 * Immutable preview of a post with a type name, id, shortcode, display and thumbnail URLs, a
 * timestamp and a caption. All six strings must be non-null at construction. equals, hashCode and
 * toString cover the seven fields in constructor order, so previews with equal values are
 * interchangeable in sets and in lists compared by value.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PostPreviewEntity {
    private final String caption;
    private final String displayUrl;
    private final String id;
    private final String shortcode;
    private final String thumbnailSrc;
    private final long takenAt;
    private final String typename;
    /**
     * Each string argument passes an Intrinsics null check before assignment; takenAt is stored as
     * is.
     */
    public PostPreviewEntity( String typename,  String id,  String shortcode, String displayUrl, String thumbnailSrc, long takenAt,  String caption) {
        Intrinsics.checkParameterIsNotNull(typename, "typename");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(shortcode, "shortcode");
        Intrinsics.checkParameterIsNotNull(displayUrl, "displayUrl");
        Intrinsics.checkParameterIsNotNull(thumbnailSrc, "thumbnailSrc");
        Intrinsics.checkParameterIsNotNull(caption, "caption");
        this.typename = typename;
        this.id = id;
        this.shortcode = shortcode;
        this.displayUrl = displayUrl;
        this.thumbnailSrc = thumbnailSrc;
        this.takenAt = takenAt;
        this.caption = caption;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getDisplayUrl() {
        return this.displayUrl;
    }

    public String getId() {
        return this.id;
    }
    public String getShortcode() { return this.shortcode; }
    public long getTakenAt() {
        return this.takenAt;
    }

    public String getThumbnailSrc() {
        return this.thumbnailSrc;
    }

    public String getTypename() {
        return this.typename;
    }

    /**
     * Returns false on the first differing field; takenAt is compared with ==, while the strings
     * use areEqual.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof PostPreviewEntity) {
                PostPreviewEntity that = (PostPreviewEntity)other;
                if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.shortcode, that.shortcode)
                        && Intrinsics.areEqual(this.displayUrl, that.displayUrl) && Intrinsics.areEqual(this.thumbnailSrc, that.thumbnailSrc)
                        && this.takenAt == that.takenAt && Intrinsics.areEqual(this.caption, that.caption)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines typename, id, shortcode, displayUrl, thumbnailSrc and takenAt, then adds the
     * caption hash last without a further multiply.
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
        value = this.thumbnailSrc;
        // Folds in thumbnailSrc and the Long.hashCode of takenAt in one expression. Long.hashCode
        // XORs the high and low 32 bits, so a takenAt of 5 contributes 5.
        result = ((result + (value != null ? value.hashCode() : 0)) * 31 + Long.hashCode(this.takenAt)) * 31;
        value = this.caption;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "PostPreviewEntity(typename=" + this.typename + ", id=" + this.id + ", shortcode=" + this.shortcode
                + ", displayUrl=" + this.displayUrl + ", thumbnailSrc=" + this.thumbnailSrc + ", takenAt=" + this.takenAt + ", caption=" + this.caption + ")";
    }
}
