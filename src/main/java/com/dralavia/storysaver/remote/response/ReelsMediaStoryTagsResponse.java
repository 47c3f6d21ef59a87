/*
 * Payload of a tagged-stories reply; Gson fills the reels list from the reels_media key.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ReelsMediaStoryTagsResponse {
    @SerializedName("reels_media")
    private List<ReelMediaStoryTagsResponse> reels;

    public List<ReelMediaStoryTagsResponse> getReelsMedia() {
        return reels;
    }
}
