/*
 * Gson target holding a single url string read from its JSON key.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class CroppedImageVersion {
    @SerializedName("url")
    private String url;
}
