/*
 * Holds typename, id, shortcode, display and thumbnail URLs, takenAt and caption. PostsInfo keeps
 * a list of these next to a PageInfo, so PostPreview's equals and hashCode feed directly into
 * PostsInfo's own comparison and hash.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose seven fields all decide equality; every String field is passed to Intrinsics.checkParameterIsNotNull in the
 * constructor.
 */
public final class PostPreview {
    private final String caption;
    private final String displayUrl;
    private final String id;
    private final String shortcode;
    private final long takenAt;
    private final String thumbnailSrc;
    private final String typename;

    /**
     * The constructor order differs from the declared field order: thumbnailSrc comes before
     * takenAt, and caption comes last. equals, hashCode and toString all follow this constructor
     * order.
     */
    public PostPreview(String typename, String id, String shortcode, String displayUrl, String thumbnailSrc, long takenAt, String caption) {
        super();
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

    public final String getCaption() {
        return this.caption;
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

    public final long getTakenAt() {
        return this.takenAt;
    }

    public final String getThumbnailSrc() {
        return this.thumbnailSrc;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * The same instance is equal, and a non-PostPreview, null included, is not. Otherwise takenAt
     * is compared with != and the six strings with Intrinsics.areEqual, stopping at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof PostPreview)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.typename, ((PostPreview) (other)).typename) || !Intrinsics.areEqual(this.id, ((PostPreview) (other)).id) || !Intrinsics.areEqual(this.shortcode, ((PostPreview) (other)).shortcode) || !Intrinsics.areEqual(this.displayUrl, ((PostPreview) (other)).displayUrl) || !Intrinsics.areEqual(this.thumbnailSrc, ((PostPreview) (other)).thumbnailSrc) || this.takenAt != ((PostPreview) (other)).takenAt || !Intrinsics.areEqual(this.caption, ((PostPreview) (other)).caption)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Five strings are folded, starting from typename's hash, with a multiply by 31 after
        // each.
        String typename = this.typename;
        int result = (typename != null ? typename.hashCode() : 0) * 0x1F;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 0x1F;
        String shortcode = this.shortcode;
        result = (result + (shortcode != null ? shortcode.hashCode() : 0)) * 0x1F;
        String displayUrl = this.displayUrl;
        result = (result + (displayUrl != null ? displayUrl.hashCode() : 0)) * 0x1F;
        String thumbnailSrc = this.thumbnailSrc;
        // takenAt is added after the multiply, in the same slot a string field would take.
        // Example: two previews that differ only in takenAt, 10 versus 11, give hashes that differ
        // by exactly 31, because the result is multiplied once more before caption is added.
        result = (result + (thumbnailSrc != null ? thumbnailSrc.hashCode() : 0)) * 0x1F + Long.hashCode(this.takenAt);
        String caption = this.caption;
        int captionHash = 0;
        if(caption != null) {
            captionHash = caption.hashCode();
        }

        // caption's hash is added last with no multiply, so a caption whose hash is higher by 2
        // gives a result higher by 2.
        return result * 0x1F + captionHash;
    }

    /**
     * Prints the fields in constructor order, from typename to caption. Each value is appended in
     * full, so a long caption makes the whole string long.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PostPreview(typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", shortcode=");
        stringBuilder.append(this.shortcode);
        stringBuilder.append(", displayUrl=");
        stringBuilder.append(this.displayUrl);
        stringBuilder.append(", thumbnailSrc=");
        stringBuilder.append(this.thumbnailSrc);
        stringBuilder.append(", takenAt=");
        stringBuilder.append(this.takenAt);
        stringBuilder.append(", caption=");
        stringBuilder.append(this.caption);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
