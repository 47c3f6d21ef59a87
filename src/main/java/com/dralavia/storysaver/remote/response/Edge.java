/*
 * One entry of a sidecar children list, holding a PostNode under the key node.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class Edge {
    @SerializedName("node")
    private PostNode node;

    public final PostNode getNode() {
        return this.node;
    }
}
