/*
 * Innermost caption level, holding the text string that Gson reads by field name.
 */
package com.dralavia.storysaver.remote.model;

public final class NodeEdgeMediaToCaption {
    private String text;

    public final String getText() {
        return this.text;
    }
}
