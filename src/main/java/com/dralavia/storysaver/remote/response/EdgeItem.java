/*
 * One list entry whose node field Gson fills by name.
 */
package com.dralavia.storysaver.remote.response;

public final class EdgeItem {
    private Node node;

    public final Node getNode() {
        return this.node;
    }
}
