/*
 * Immutable profile record: id, full name, username, picture URL, a favourite flag and the latest
 * reel media as a long. All six fields take part in equals, hashCode and toString. The same person
 * with a different favourite flag or latestReelMedia is therefore a different value.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    private final String userId;

    private final String fullName;

    private final String username;

    private final String profilePicUrl;

    private final boolean favorite;

    private final long latestReelMedia;

    /**
     * All four strings go through Intrinsics.checkParameterIsNotNull. favorite and latestReelMedia are primitives and get no
     * check.
     */
    public User(String userId, String fullName, String username, String profilePicUrl, boolean favorite, long latestReelMedia) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.userId = userId;
        this.fullName = fullName;
        this.username = username;
        this.profilePicUrl = profilePicUrl;
        this.favorite = favorite;
        this.latestReelMedia = latestReelMedia;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final long getLatestReelMedia() {
        return this.latestReelMedia;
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

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User) {
                User that = (User)other;
                // Strings compare by content through Intrinsics.areEqual, while the boolean and
                // the long compare with ==. Two Users with the same userId but a changed fullName
                // are unequal. Code that looks users up by object equality rather than by userId
                // will not match them across such a change.
                if (Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.profilePicUrl, that.profilePicUrl) && this.favorite == that.favorite && this.latestReelMedia == that.latestReelMedia) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public int hashCode() {
        String value = this.userId;
        int profilePicUrlHash = 0;
        int userIdHash;
        if (value != null) {
            userIdHash = value.hashCode();
        } else {
            userIdHash = 0;
        }

        value = this.fullName;
        int fullNameHash;
        if (value != null) {
            fullNameHash = value.hashCode();
        } else {
            fullNameHash = 0;
        }

        value = this.username;
        int usernameHash;
        if (value != null) {
            usernameHash = value.hashCode();
        } else {
            usernameHash = 0;
        }

        value = this.profilePicUrl;
        if (value != null) {
            profilePicUrlHash = value.hashCode();
        }

        int favoriteHash = this.favorite ? 1 : 0;

        // userId carries the highest weight, 31^5. latestReelMedia goes through Long.hashCode,
        // which XORs its two halves, and is added last with weight 1; int overflow wraps. Example:
        // flipping favorite from false to true raises the result by 31 when the other fields
        // match.
        return (((((userIdHash * 31 + fullNameHash) * 31 + usernameHash) * 31 + profilePicUrlHash) * 31 + favoriteHash) * 31) + Long.hashCode(this.latestReelMedia);
    }

    public String toString() {
        // The label printed for favorite is isFavorite, matching the getter name rather than the
        // field name.
        return "User(userId=" + this.userId + ", fullName=" + this.fullName + ", username=" + this.username + ", profilePicUrl=" + this.profilePicUrl + ", isFavorite=" + this.favorite + ", latestReelMedia=" + this.latestReelMedia + ")";
    }
}
