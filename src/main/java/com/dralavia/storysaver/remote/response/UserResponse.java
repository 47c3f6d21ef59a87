/*
 * Reply carrying a list of users, each parsed into a UserModel from the users key.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.UserModel;

import java.util.List;

public final class UserResponse {
    @SerializedName("users")
    private List<UserModel> users;

    public List<UserModel> getUsers() {
        return users;
    }
}
