/*
 * Immutable user record, built by the constructor or filled by Gson from full_name,
 * profile_pic_url, pk and username.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class UserModel {
    @SerializedName("full_name")
    private final String fullName;
    @SerializedName("profile_pic_url")
    private final String profilePicUrl;
    @SerializedName("pk")
    private final String userId;
    @SerializedName("username")
    private final String username;

    /**
     * The argument order differs from the field order: userId, fullName, username, profilePicUrl.
     * All four are Strings, so swapped arguments still compile.
     */
    public UserModel(String userId, String fullName, String username, String profilePicUrl) {
        this.userId = userId;
        this.fullName = fullName;
        this.username = username;
        this.profilePicUrl = profilePicUrl;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUsername() {
        return this.username;
    }
}
