/*
 * Holds one post entry from a timeline reply: a main image URL, a list of sized display resources,
 * a video flag and a video URL.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PostNode {
    @SerializedName("id")
    private String id;
    @SerializedName("display_url")
    private String displayUrl;
    /**
     * Gson leaves this false when is_video is missing, so such posts read as images.
     */
    @SerializedName("is_video")
    private boolean isVideo;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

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
}
