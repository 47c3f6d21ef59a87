/*
 * Outermost level of a following response; getData().getUser() reaches the UserFollowing object.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class FollowingResponse {
    @SerializedName("data")
    private DataFollowing data;

    public final DataFollowing getData() {
        return this.data;
    }
}
