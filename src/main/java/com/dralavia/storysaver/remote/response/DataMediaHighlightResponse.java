/*
 * Holds the list under reels_media. Gson leaves it null when the key is missing and empty when the
 * array is empty.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DataMediaHighlightResponse {
    @SerializedName("reels_media")
    private List<ReelMediaHighlightResponse> reels;

    public final List<ReelMediaHighlightResponse> getReels() {
        return this.reels;
    }
}
