/*
 * List of EdgePost entries with no paging data, unlike the media list.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class EdgeHashTagToTopPostsResponse {
    private List<EdgePost> edges;

    public final List<EdgePost> getEdges() {
        return this.edges;
    }
}
