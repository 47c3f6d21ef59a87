/*
 * Outermost wrapper; its data field leads to DataFollowingHashTagsResponse.
 */
package com.dralavia.storysaver.remote.response;

public final class FollowingHashTagsResponse {
    private DataFollowingHashTagsResponse data;

    public final DataFollowingHashTagsResponse getData() {
        return this.data;
    }
}
