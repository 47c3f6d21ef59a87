package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserReelResponse {
    /**
     * Null when the response omits friendship_status.
     */
    @SerializedName("friendship_status")
    private FriendshipStatusReelResponse friendshipStatus;

    public FriendshipStatusReelResponse getFriendshipStatus() {
        return friendshipStatus;
    }
}
