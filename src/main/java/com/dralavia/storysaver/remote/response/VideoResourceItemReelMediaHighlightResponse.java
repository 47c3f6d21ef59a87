/*
 * One video rendition: its source URL and its pixel size, read from config_width and
 * config_height.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class VideoResourceItemReelMediaHighlightResponse {
    private String src;
    @SerializedName("config_width")
    private int width;
    @SerializedName("config_height")
    private int height;

    public String getSrc() {
        return src;
    }

    /**
     * Width in pixels from config_width; it is 0 when the key is missing.
     */
    public int getWidth() {
        return width;
    }
}
