/*
 * Gson target for one hashtag record. Camel-case fields map to snake_case keys through
 * SerializedName, while id and name match their keys directly.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class HashTagModel {
    private String id;
    @SerializedName("media_count")
    private long mediaCount;
    private String name;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;
    @SerializedName("search_result_subtitle")
    private String searchResultSubTitle;

    public final String getId() {
        return this.id;
    }

    public final long getMediaCount() {
        return this.mediaCount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getSearchResultSubTitle() {
        return this.searchResultSubTitle;
    }
}
