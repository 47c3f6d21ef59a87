/*
 * Holds one media item of a highlight or tagged-story reel as Gson fills it from JSON: its id,
 * video flag, capture timestamp and the lists of image and video renditions to choose a download
 * from.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ItemReelMediaHighlightResponse {
    private String id;
    /**
     * Gson maps the is_video key here; if the key is absent the field stays false, so the item
     * reads as an image.
     */
    @SerializedName("is_video")
    private boolean isVideo;
    @SerializedName("taken_at_timestamp")
    private long takenAt;
    @SerializedName("display_resources")
    private List<DisplayResourceItemReelMediaHighlightResponse> displayResources;
    @SerializedName("video_resources")
    private List<VideoResourceItemReelMediaHighlightResponse> videoResources;

    public String getId() {
        return id;
    }

    public long getTakenAt() {
        return takenAt;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public List<DisplayResourceItemReelMediaHighlightResponse> getDisplayResources() {
        return displayResources;
    }

    public List<VideoResourceItemReelMediaHighlightResponse> getVideoResources() {
        return videoResources;
    }
}
