/*
 * Wrapper whose user key maps to the User object, as in DataUser.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class Graphql {
    @SerializedName("user")
    private User user;

    public final User getUser() {
        return this.user;
    }
}
