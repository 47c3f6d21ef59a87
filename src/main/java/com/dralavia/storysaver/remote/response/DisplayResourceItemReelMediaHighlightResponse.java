/*
 * Same shape as DisplayResource: src is read by name, and height and width come from config_height
 * and config_width. Getters exist for src and width only.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class DisplayResourceItemReelMediaHighlightResponse {
    @SerializedName("config_height")
    private int height;
    private String src;
    @SerializedName("config_width")
    private int width;

    public final String getSrc() {
        return this.src;
    }

    public final int getWidth() {
        return this.width;
    }
}
