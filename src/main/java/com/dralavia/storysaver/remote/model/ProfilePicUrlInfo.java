/*
 * Gson target for one picture rendition: url, width and height from keys of the same names. Only
 * url and width have getters.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class ProfilePicUrlInfo {
    @SerializedName("height")
    private int height;
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }
}
