/*
 * Wraps a post reply, exposing its top-level data object to callers.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class PostResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
