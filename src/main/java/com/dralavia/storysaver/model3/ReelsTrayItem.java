/*
 * Immutable summary of one account in the reels tray. It holds the user id, full name, username,
 * profile picture URL and private flag, and describes the latest reel by a string value and a long
 * timestamp. The values are stored exactly as passed, with no validation, and can only be read
 * through getters.
 */
package com.dralavia.storysaver.model3;

public final class ReelsTrayItem {
    private final String userId;

    private final String fullName;

    private final String username;

    private final String profilePicUrl;

    private final boolean isPrivate;

    /**
     * Held as a String, unlike latestReelTimestamp beside it, which is a long.
     */
    private final String latestReelMedia;

    private final long latestReelTimestamp;

    public ReelsTrayItem(String userId, String fullName, String username, String profilePicUrl, boolean isPrivate, String latestReelMedia, long latestReelTimestamp) {
        this.userId = userId;
        this.fullName = fullName;
        this.username = username;
        this.profilePicUrl = profilePicUrl;
        this.isPrivate = isPrivate;
        this.latestReelMedia = latestReelMedia;
        this.latestReelTimestamp = latestReelTimestamp;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getLatestReelMedia() {
        return latestReelMedia;
    }

    public final long getLatestReelTimestamp() {
        return latestReelTimestamp;
    }

    public final String getProfilePicUrl() {
        return profilePicUrl;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    public final boolean isPrivate() {
        return isPrivate;
    }
}
