/*
 * Wraps a HashTagModel read from the JSON key hashtag, exposed through getHashTag.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.HashTagModel;

public final class HashTagItemResponse {
    @SerializedName("hashtag")
    private HashTagModel hashTag;

    public final HashTagModel getHashTag() {
        return this.hashTag;
    }
}
