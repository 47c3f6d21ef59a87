/*
 * A user's highlight reels edge, read from the edge_highlight_reels key and returned as parsed.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserHighlightResponse {
    @SerializedName("edge_highlight_reels")
    private EdgeHighlightReelsResponse edgeHighlightReels;

    public EdgeHighlightReelsResponse getEdgeHighlightReels() {
        return edgeHighlightReels;
    }
}
