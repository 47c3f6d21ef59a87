/*
 * Holds a single thumbnail URL read from the JSON key thumbnail_src.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class CoverMediaHighlightResponse {
    @SerializedName("thumbnail_src")
    private String thumbnailSrc;

    public final String getThumbnailSrc() {
        return this.thumbnailSrc;
    }
}
