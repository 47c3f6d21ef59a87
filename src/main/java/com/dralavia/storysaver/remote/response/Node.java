/*
 * Holds one user entry from a JSON reply: the id, full name, username, profile picture link and
 * the user's current reel.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;

public final class Node {
    /**
     * Gson reads the JSON key id into userId, so getUserId returns that value.
     */
    @SerializedName("id")
    private String userId;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("username")
    private String username;
    @SerializedName("profile_pic_url")
    private String profilePicUrl;
    private Reel reel;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public Reel getReel() {
        return reel;
    }
}
