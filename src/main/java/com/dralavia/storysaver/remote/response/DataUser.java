/*
 * Wrapper whose user key maps to the User object returned by getUser.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class DataUser {
    @SerializedName("user")
    private User user;

    public final User getUser() {
        return this.user;
    }
}
