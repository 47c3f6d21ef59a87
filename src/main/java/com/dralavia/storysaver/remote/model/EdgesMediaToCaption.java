/*
 * Holds the list under the JSON key edges; each entry wraps one caption node.
 */
package com.dralavia.storysaver.remote.model;

import java.util.List;

public final class EdgesMediaToCaption {
    private List<EdgeMediaToCaption> edges;

    public final List<EdgeMediaToCaption> getEdges() {
        return this.edges;
    }
}
