/*
 * Holds the object under edge_reels_tray_to_reel; it declares no getter.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class FeedReelsTrayResponse {
    @SerializedName("edge_reels_tray_to_reel")
    private EdgeReelsTrayToReel edgeReelsTrayToReel;
}
