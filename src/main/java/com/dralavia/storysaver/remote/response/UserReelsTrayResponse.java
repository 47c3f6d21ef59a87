/*
 * Holds the feed_reels_tray object of a user tray reply, parsed by Gson.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserReelsTrayResponse {
    @SerializedName("feed_reels_tray")
    private FeedReelsTrayResponse feedReelsTrayResponse;
}
