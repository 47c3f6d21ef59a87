/*
 * Describes one highlight reel listed for a user: its id, its title and two cover objects, the
 * cropped thumbnail and the full cover media, mapped by Gson from snake_case keys.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class NodeHighlightResponse {
    private String id;
    private String title;
    /**
     * Gson leaves this null when the reply lacks the key.
     */
    @SerializedName("cover_media_cropped_thumbnail")
    private CoverMediaCroppedThumbnailHighlightResponse coverMediaCroppedThumbnail;
    @SerializedName("cover_media")
    private CoverMediaHighlightResponse coverMedia;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CoverMediaCroppedThumbnailHighlightResponse getCoverMediaCroppedThumbnail() {
        return coverMediaCroppedThumbnail;
    }

    public CoverMediaHighlightResponse getCoverMedia() {
        return coverMedia;
    }
}
