/*
 * Middle wrapper level whose user key maps to UserFollowingHashTagsResponse.
 */
package com.dralavia.storysaver.remote.response;

public final class DataFollowingHashTagsResponse {
    private UserFollowingHashTagsResponse user;

    public final UserFollowingHashTagsResponse getUser() {
        return this.user;
    }
}
