/*
 * Holds one account record that Gson fills from JSON. Each field is read from the key named in its
 * SerializedName annotation, and each getter returns the stored value unchanged. A missing key
 * leaves an object field null.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AccountModel {
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("hd_profile_pic_url_info")
    private ProfilePicUrlInfo profilePicUrlInfo;
    /**
     * Uses the same ProfilePicUrlInfo type as the single field above, but is filled from its own
     * key, so it can be null or empty on its own.
     */
    @SerializedName("hd_profile_pic_versions")
    private List<ProfilePicUrlInfo> profilePicVersions;
    @SerializedName("pk")
    private String userId;
    @SerializedName("username")
    private String username;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    public final String getFullName() {
        return this.fullName;
    }

    public final ProfilePicUrlInfo getProfilePicUrlInfo() {
        return this.profilePicUrlInfo;
    }

    public final List<ProfilePicUrlInfo> getProfilePicVersions() {
        return this.profilePicVersions;
    }

    public final String getProfilePicUrl() {
        return profilePicUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUsername() {
        return this.username;
    }
}
