/*
 * One display rendition: src is read by name, and height and width come from config_height and
 * config_width. Only src and width have getters.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class DisplayResource {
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
