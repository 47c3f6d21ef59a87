/*
 * Wraps a user reply whose payload sits under the data key, parsed into DataUser.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class UserWeb2Response {
    @SerializedName("data")
    private DataUser data;

    public DataUser getData() {
        return data;
    }
}
