/*
 * List of Edge entries from the key edges, each holding one PostNode child.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EdgeSidecarToChildren {
    @SerializedName("edges")
    private List<Edge> edges;

    public final List<Edge> getEdges() {
        return this.edges;
    }
}
