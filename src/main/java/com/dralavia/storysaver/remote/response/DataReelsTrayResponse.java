/*
 * Wraps the object under the key user; it declares no getter.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class DataReelsTrayResponse {
    @SerializedName("user")
    private UserReelsTrayResponse userReelsTrayResponse;
}
