/*
 * Holds one user's id, names, picture URL, a favorite flag and a long reel value. All fields
 * except favorite are final and set once in the constructor, and setFavorite is the only mutator.
 * equals, hashCode and toString each read all six fields.
 */
package com.dralavia.storysaver.entity;

import java.util.Objects;

public final class UserEntity {
    private final String fullName;
    /**
     * This is the only non-final field, so calling setFavorite changes what equals and hashCode
     * return for this instance.
     */
    private boolean favorite;
    private final long latestReelMedia;
    private final String profilePicUrl;
    private final String userId;
    private final String username;

    /**
     * Stores all six arguments as given, with no null checks; isFavorite seeds the mutable
     * favorite field.
     */
    public UserEntity(String userId, String fullName, String username, String profilePicUrl, boolean isFavorite, long latestReelMedia) {
        this.userId = userId;
        this.fullName = fullName;
        this.username = username;
        this.profilePicUrl = profilePicUrl;
        this.favorite = isFavorite;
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

    /**
     * Returns true at once for the same reference. Otherwise the argument must be a UserEntity
     * whose six fields all match, with Objects.equals treating two null strings as equal. A null
     * argument fails instanceof and yields false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof UserEntity)) {
                UserEntity other2 = (UserEntity)other;
                if (Objects.equals(this.userId, other2.userId) && Objects.equals(this.fullName, other2.fullName) && Objects.equals(this.username, other2.username) && Objects.equals(this.profilePicUrl, other2.profilePicUrl))
                    if (this.favorite == other2.favorite && this.latestReelMedia == other2.latestReelMedia)
                        return true;
            }

            return false;
        }

        return true;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Folds userId, fullName, username and profilePicUrl as ((h1*31+h2)*31+h3)*31+h4, counting a
     * null string as 0. It then adds 1 or 0 for favorite, multiplies by 31 and adds Long.hashCode
     * of latestReelMedia; int overflow wraps. Example: all strings null, favorite true and
     * latestReelMedia 5 give (0+1)*31+5 = 36.
     */
    @Override
    public final int hashCode() {
        String value = this.userId;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        int result = fieldHash * 31;
        value = this.fullName;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.username;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.profilePicUrl;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        int sum = result + fieldHash;
        fieldHash = 1;
        result = this.favorite ? 1 : 0;
        if (result != 0) {
            result = fieldHash;
        }

        return (sum + result) * 31 + Long.hashCode(this.latestReelMedia);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and the flag appears under the label isFavorite.
        StringBuilder builder = (new StringBuilder()).append("UserEntity(userId=").append(this.userId).append(", fullName=").append(this.fullName).append(", username=").append(this.username).append(", profilePicUrl=").append(this.profilePicUrl).append(", isFavorite=").append(this.favorite).append(", latestReelMedia=").append(this.latestReelMedia).append(")");
        return builder.toString();
    }
}
