/*
 * Immutable preview of one post in a paged list. It holds the type name, id, shortcode, display
 * and thumbnail URLs, time taken and caption, all as strings stored as given.
 */
package com.dralavia.storysaver.model3;

public final class PostPreview {
    private final String id;

    private final String typename;

    private final String shortcode;

    private final String displayUrl;

    private final String thumbnailSrc;

    private final String takenAt;

    private final String caption;

    /**
     * The parameter order puts typename before id, unlike the field order, so positional calls
     * must follow this signature. takenAt is a String here but a long in PostView.
     */
    public PostPreview(String typename, String id, String shortcode, String displayUrl, String thumbnailSrc, String takenAt, String caption) {
        this.typename = typename;
        this.id = id;
        this.shortcode = shortcode;
        this.displayUrl = displayUrl;
        this.thumbnailSrc = thumbnailSrc;
        this.takenAt = takenAt;
        this.caption = caption;
    }

    public final String getCaption() {
        return caption;
    }

    public final String getDisplayUrl() {
        return displayUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getShortcode() {
        return shortcode;
    }

    public final String getTakenAt() {
        return takenAt;
    }

    public final String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public final String getTypename() {
        return typename;
    }
}
