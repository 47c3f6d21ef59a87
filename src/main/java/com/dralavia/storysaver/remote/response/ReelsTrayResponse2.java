/*
 * Holds the data object of a reels tray reply, parsed by Gson.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class ReelsTrayResponse2 {
    @SerializedName("data")
    private DataReelsTrayResponse data;
}
