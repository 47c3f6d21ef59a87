/*
 * Hashtag search reply: Gson fills hashTags from the hashtags key, one HashTagItemResponse per
 * result.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchTagsResponse {
    @SerializedName("hashtags")
    private List<HashTagItemResponse> hashTags;

    public List<HashTagItemResponse> getHashTags() {
        return hashTags;
    }
}
