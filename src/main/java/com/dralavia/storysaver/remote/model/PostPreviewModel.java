/*
 * Gson target for one post preview, covering its display and thumbnail URLs, caption edges,
 * shortcode, timestamp, title and __typename. The caption text sits three levels deep:
 * getEdgesMediaToCaption().getEdges() yields entries whose getNode().getText() holds it. Any of
 * those levels is null when the JSON omits it.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PostPreviewModel {
    @SerializedName("dimensions")

    private Dimensions dimensions;
    @SerializedName("display_url")

    private String displayUrl;
    @SerializedName("edge_media_to_caption")

    private EdgesMediaToCaption edgesMediaToCaption;
    @SerializedName("id")

    private String id;
    @SerializedName("shortcode")

    private String shortcode;
    /**
     * Read from taken_at_timestamp as a long; it is 0 when the key is absent.
     */
    @SerializedName("taken_at_timestamp")

    private long takenAt;
    /**
     * Several sized thumbnails, each with a src and width, held alongside the single thumbnailSrc
     * URL.
     */
    @SerializedName("thumbnail_resources")

    private List<ThumbnailResource> thumbnailResources;
    @SerializedName("thumbnail_src")

    private String thumbnailSrc;
    @SerializedName("title")

    private String title;
    @SerializedName("__typename")

    private String typename;

    public final Dimensions getDimensions() {
        return this.dimensions;
    }

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final EdgesMediaToCaption getEdgesMediaToCaption() {
        return this.edgesMediaToCaption;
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

    public final List<ThumbnailResource> getThumbnailResources() {
        return this.thumbnailResources;
    }

    public final String getThumbnailSrc() {
        return this.thumbnailSrc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTypename() {
        return this.typename;
    }
}
