/*
 * Wraps one edge of a highlights list, holding its node object.
 */
package com.dralavia.storysaver.remote.response;

public final class NodeHighlightItemResponse {
    private NodeHighlightResponse node;

    public NodeHighlightResponse getNode() {
        return node;
    }
}
