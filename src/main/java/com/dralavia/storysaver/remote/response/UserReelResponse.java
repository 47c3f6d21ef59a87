/*
 * Owner of a reel reply: its id, taken from the pk key, and its friendship_status object.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserReelResponse {
    /**
     * pk is read into a String; Gson turns a JSON number here into its text form.
     */
    @SerializedName("pk")
    private String id;

    @SerializedName("friendship_status")
    private FriendshipStatusReelResponse friendshipStatus;

    public String getId() {
        return id;
    }

    public FriendshipStatusReelResponse getFriendshipStatus() {
        return friendshipStatus;
    }
}
