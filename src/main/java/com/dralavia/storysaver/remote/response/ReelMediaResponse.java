/*
 * One user's reel reply: a list of MediaModel items from the items key plus the owning user, whose
 * friendship status comes with it.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.MediaModel;

import java.util.List;

public final class ReelMediaResponse {
    @SerializedName("items")
    private List<MediaModel> items;
    @SerializedName("user")
    private UserReelResponse user;

    public List<MediaModel> getItems() {
        return items;
    }

    public UserReelResponse getUser() {
        return user;
    }
}
