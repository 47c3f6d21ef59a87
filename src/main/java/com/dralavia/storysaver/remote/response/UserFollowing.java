/*
 * A user's following list, read by Gson from the edge_follow key into EdgeFollowing.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserFollowing {
    @SerializedName("edge_follow")
    private EdgeFollowing edgeFollowing;

    public EdgeFollowing getEdgeFollowing() {
        return edgeFollowing;
    }
}
