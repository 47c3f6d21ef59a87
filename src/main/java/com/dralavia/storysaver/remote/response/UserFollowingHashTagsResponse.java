/*
 * Hashtags a user follows, read from the edge_following_hashtag key; the getter returns that edge
 * object as parsed.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserFollowingHashTagsResponse {
    @SerializedName("edge_following_hashtag")
    private EdgesFollowingHashTagsResponse edgesFollowingHashTag;

    public EdgesFollowingHashTagsResponse getEdgeFollowingHashtag() {
        return edgesFollowingHashTag;
    }
}
