/*
 * Immutable favorite record with a user id, username, full name and profile picture URL, all four
 * required to be non-null at construction. equals compares the four strings in order, and hashCode
 * combines them with the multiply-by-31 scheme, so equal favorites land in the same bucket of
 * hash-based collections.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntity {
    private final String fullName;
    private final String profilePicUrl;
    private final String userId;
    private final String username;
    /**
     * Any null argument makes the corresponding Intrinsics check throw before any field is set.
     */
    public FavoriteEntity( String userId, String username, String fullName, String profilePicUrl) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
    }


    public String getFullName() {
        return this.fullName;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Returns false as soon as any of the four strings differs. Identical references, or all
     * fields equal, reach the final true.
     */
    @Override
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof FavoriteEntity) {
                FavoriteEntity that = (FavoriteEntity)other;
                if (!Intrinsics.areEqual(this.userId, that.userId) || !Intrinsics.areEqual(this.username, that.username) || !Intrinsics.areEqual(this.fullName, that.fullName)
                        || !Intrinsics.areEqual(this.profilePicUrl, that.profilePicUrl)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes ((h(userId)*31 + h(username))*31 + h(fullName))*31 + h(profilePicUrl). For the
     * strings "a", "b", "c", "d" (hashes 97 to 100), this gives ((97*31+98)*31+99)*31+100 =
     * 2987074.
     */
    @Override
    public int hashCode() {
        int lastHash = 0;
        String value = this.userId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.username;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.fullName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.profilePicUrl;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public String toString() {
        return "FavoriteEntity(userId=" + this.userId + ", username=" + this.username + ", fullName=" + this.fullName + ", profilePicUrl=" + this.profilePicUrl + ")";
    }
}
