/*
 * Holds the edges list, whose entries are NodeHighlightItemResponse objects.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class EdgeHighlightReelsResponse {
    private List<NodeHighlightItemResponse> edges;

    public final List<NodeHighlightItemResponse> getEdges() {
        return this.edges;
    }
}
