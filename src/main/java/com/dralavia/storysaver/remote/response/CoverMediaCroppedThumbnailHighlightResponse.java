/*
 * Holds one url string that Gson fills by field name.
 */
package com.dralavia.storysaver.remote.response;

public final class CoverMediaCroppedThumbnailHighlightResponse {
    private String url;

    public final String getUrl() {
        return this.url;
    }
}
