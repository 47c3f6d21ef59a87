/*
 * One tray entry holding an id, a latest reel media value stored as a long, and its user. It is
 * set by the constructor or by Gson from id, latest_reel_media and user.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class TrayModel {
    @SerializedName("id")
    private final String id;
    @SerializedName("latest_reel_media")
    private final long latestReelMedia;
    @SerializedName("user")
    private final UserModel user;

    public TrayModel(String id, long latestReelMedia, UserModel user) {
        this.id = id;
        this.latestReelMedia = latestReelMedia;
        this.user = user;
    }

    public final long getLatestReelMedia() {
        return this.latestReelMedia;
    }

    public final UserModel getUser() {
        return this.user;
    }
}
