/*
 * Wrapper whose shortcode_media key maps to a ShortCodeMedia object, returned by
 * getShortcodeMedia.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class Data {
    @SerializedName("shortcode_media")
    private ShortCodeMedia shortCodeMedia;

    public final ShortCodeMedia getShortcodeMedia() {
        return this.shortCodeMedia;
    }
}
