/*
 * A user's reel reference: its id and the latest_reel_media value as a long, which stays zero when
 * the key is absent.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class Reel {
    private String id;
    @SerializedName("latest_reel_media")
    private long latestReelMedia;

    public String getId() {
        return id;
    }

    public long getLatestReelMedia() {
        return latestReelMedia;
    }
}
