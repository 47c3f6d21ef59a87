/*
 * Holds one post looked up by shortcode: its type name, id, shortcode, image and video URLs, sized
 * display resources, capture time and the sidecar child edges, each mapped by Gson from its JSON
 * key.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShortCodeMedia {
    /**
     * The __typename key is kept as a raw string, so any type name the reply sends passes through
     * unchanged.
     */
    @SerializedName("__typename")
    private String typename;
    @SerializedName("id")
    private String id;
    @SerializedName("shortcode")
    private String shortcode;
    @SerializedName("display_url")
    private String displayUrl;
    @SerializedName("is_video")
    private boolean isVideo;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;
    /**
     * Read from taken_at_timestamp as a long; it stays 0 when the key is missing.
     */
    @SerializedName("taken_at_timestamp")
    private long takenAt;
    /**
     * Null when the reply has no edge_sidecar_to_children key, because Gson leaves absent object
     * fields null.
     */
    @SerializedName("edge_sidecar_to_children")
    private EdgeSidecarToChildren edgeSidecarToChildren;

    public String getId() {
        return id;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public List<DisplayResource> getDisplayResources() {
        return displayResources;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getTakenAt() {
        return takenAt;
    }

    public String getTypename() {
        return typename;
    }

    public EdgeSidecarToChildren getEdgeSidecarToChildren() {
        return edgeSidecarToChildren;
    }

    public String getShortcode() {
        return shortcode;
    }
}
