/*
 * First page of a hashtag's posts: a paged media list, a separate top-posts list, and the profile
 * picture URL. Only the media list carries page_info, so its has_next_page and end_cursor describe
 * that list alone. The top-posts list has edges only.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class HashTagPostFirstPageResponse {
    @SerializedName("edge_hashtag_to_media")
    private EdgeHashTagToMediaResponse edgeHashTagToMediaResponse;
    @SerializedName("edge_hashtag_to_top_posts")
    private EdgeHashTagToTopPostsResponse edgeHashTagToTopPostsResponse;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    public final EdgeHashTagToMediaResponse getEdgeHashtagToMedia() {
        return this.edgeHashTagToMediaResponse;
    }

    public final EdgeHashTagToTopPostsResponse getEdgeHashtagToTopPosts() {
        return this.edgeHashTagToTopPostsResponse;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }
}
