/*
 * Wraps a highlights reply, exposing only its top-level data object.
 */
package com.dralavia.storysaver.remote.response;

public final class MediaHighlightsResponse {
    private DataMediaHighlightResponse data;

    public DataMediaHighlightResponse getData() {
        return data;
    }
}
