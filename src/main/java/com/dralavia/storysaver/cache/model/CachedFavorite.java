/*
 * Holds one favorite entry: the favorite's user id, username, full name, picture URL, list
 * position and an owner id. Every constructor ends in the six-argument one, which rejects null
 * strings, so all five string fields start non-null, and only positionInList has a setter. equals,
 * hashCode and toString cover all six fields, so two entries for the same user under different
 * owners or positions are unequal.
 */
package com.dralavia.storysaver.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedFavorite {
    private String userId;
    private String username;
    private String fullName;
    private String profilePicUrl;
    private int positionInList;
    private String ownerId;

    public CachedFavorite() {
        // Mask 63 sets all six bits, giving "" for each string and 0 for the position, so the
        // nulls never reach the null checks.
        this(null, null, null, null, 0, null, 63, null);
    }

    public CachedFavorite(String userId, String username, String fullName, String profilePicUrl, int positionInList, String ownerId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(ownerId, "ownerId");
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.positionInList = positionInList;
        this.ownerId = ownerId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CachedFavorite(String userId, String username, String fullName, String profilePicUrl, int positionInList, String ownerId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is userId, 2 username, 4 fullName, 8 profilePicUrl, 16 positionInList and 32
        // ownerId. Mask 32, for instance, keeps the first five arguments and sets ownerId to "".
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : username, (mask & 4) != 0 ? "" : fullName, (mask & 8) != 0 ? "" : profilePicUrl, (mask & 16) != 0 ? 0 : positionInList, (mask & 32) != 0 ? "" : ownerId);
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final int getPositionInList() {
        return this.positionInList;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedFavorite) {
            CachedFavorite cachedFavorite = (CachedFavorite) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // comparison does not throw on a null field.
            return Intrinsics.areEqual(this.userId, cachedFavorite.userId) && Intrinsics.areEqual(this.username, cachedFavorite.username) && Intrinsics.areEqual(this.fullName, cachedFavorite.fullName) && Intrinsics.areEqual(this.profilePicUrl, cachedFavorite.profilePicUrl) && this.positionInList == cachedFavorite.positionInList && Intrinsics.areEqual(this.ownerId, cachedFavorite.ownerId);
        }
        return false;
    }

    public final void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public int hashCode() {
        String userId = this.userId;
        // Combines the fields in declaration order with h = h*31 + fieldHash, with ownerId added
        // last and not multiplied. The position is mixed in before ownerId, so setPositionInList
        // changes the result.
        int userIdHash = (userId != null ? userId.hashCode() : 0) * 31;
        String username = this.username;
        int usernameHash = (userIdHash + (username != null ? username.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int fullNameHash = (usernameHash + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String profilePicUrl = this.profilePicUrl;
        int positionHash = (((fullNameHash + (profilePicUrl != null ? profilePicUrl.hashCode() : 0)) * 31) + Integer.hashCode(this.positionInList)) * 31;
        String ownerId = this.ownerId;
        return positionHash + (ownerId != null ? ownerId.hashCode() : 0);
    }

    public String toString() {
        return "CachedFavorite(userId=" + this.userId + ", username=" + this.username + ", fullName=" + this.fullName + ", profilePicUrl=" + this.profilePicUrl + ", positionInList=" + this.positionInList + ", ownerId=" + this.ownerId + ")";
    }
}
