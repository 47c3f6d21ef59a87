/*
 * List of hashtag entries; each EdgeFollowingHashTagsResponse in it wraps one HashTagModel.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class EdgesFollowingHashTagsResponse {
    private List<EdgeFollowingHashTagsResponse> edges;

    public final List<EdgeFollowingHashTagsResponse> getEdges() {
        return this.edges;
    }
}
