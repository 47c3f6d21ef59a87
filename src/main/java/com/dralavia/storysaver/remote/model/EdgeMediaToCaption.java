/*
 * One wrapper level whose node field Gson fills from the JSON key node.
 */
package com.dralavia.storysaver.remote.model;

public final class EdgeMediaToCaption {
    private NodeEdgeMediaToCaption node;

    public final NodeEdgeMediaToCaption getNode() {
        return this.node;
    }
}
