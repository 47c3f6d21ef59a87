/*
 * One thumbnail rendition: src is read by field name, and height and width come from config_height
 * and config_width. Height has no getter.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class ThumbnailResource {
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
