/*
 * Holds one account entry as a value object: a numeric id, user id, username, full name, picture
 * URL, an extra text value and a list position. Every constructor ends in the seven-argument one,
 * which rejects a null string, so the string fields start non-null, and the four setters also
 * reject null. equals, hashCode and toString cover all seven fields. Only username, full name,
 * picture URL and position can change after construction.
 */
package com.dralavia.storysaver.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedAccount {
    private long id;
    private String userId;
    private String username;
    private String fullName;
    private String profilePicUrl;
    private String extraInfo;
    private int positionInList;

    public CachedAccount() {
        // Mask 127 sets every bit from 1 through 64, so each null here is swapped for a default
        // before the null checks run: id 0, each string "", position 0.
        this(0L, null, null, null, null, null, 0, 127, null);
    }

    public CachedAccount(long id, String userId, String username, String fullName, String profilePicUrl, String extraInfo, int positionInList) {
        // Each check throws if its argument is null, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(extraInfo, "c");
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.extraInfo = extraInfo;
        this.positionInList = positionInList;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CachedAccount(long id, String userId, String username, String fullName, String profilePicUrl, String extraInfo, int positionInList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 userId, 4 username, 8 fullName, 16 profilePicUrl, 32 extraInfo and 64
        // positionInList; strings default to "" and numbers to 0. For example, mask 96 (32 + 64)
        // keeps the first five arguments and resets extraInfo and positionInList.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : username, (mask & 8) != 0 ? "" : fullName, (mask & 16) != 0 ? "" : profilePicUrl, (mask & 32) != 0 ? "" : extraInfo, (mask & 64) != 0 ? 0 : positionInList);
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final long getId() {
        return this.id;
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
        if (obj instanceof CachedAccount) {
            CachedAccount cachedAccount = (CachedAccount) obj;
            // Position takes part in equality, so the same account at two list positions compares
            // unequal.
            return this.id == cachedAccount.id && Intrinsics.areEqual(this.userId, cachedAccount.userId) && Intrinsics.areEqual(this.username, cachedAccount.username) && Intrinsics.areEqual(this.fullName, cachedAccount.fullName) && Intrinsics.areEqual(this.profilePicUrl, cachedAccount.profilePicUrl) && Intrinsics.areEqual(this.extraInfo, cachedAccount.extraInfo) && this.positionInList == cachedAccount.positionInList;
        }
        return false;
    }

    public final void setFullName(String fullName) {
        Intrinsics.checkParameterIsNotNull(fullName, "<set-?>");
        this.fullName = fullName;
    }

    public int hashCode() {
        // Folds the fields in declaration order as h = h*31 + fieldHash, starting from the id's
        // hash, and a null string counts as 0. The setters change username, full name, picture and
        // position, so the hash changes along with them.
        int idHash = Long.hashCode(this.id) * 31;
        String userId = this.userId;
        int userIdHash = (idHash + (userId != null ? userId.hashCode() : 0)) * 31;
        String username = this.username;
        int usernameHash = (userIdHash + (username != null ? username.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int fullNameHash = (usernameHash + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String profilePicUrl = this.profilePicUrl;
        int profilePicUrlHash = (fullNameHash + (profilePicUrl != null ? profilePicUrl.hashCode() : 0)) * 31;
        String extraInfo = this.extraInfo;
        return ((profilePicUrlHash + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31) + Integer.hashCode(this.positionInList);
    }

    public final void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public final void setProfilePicUrl(String profilePicUrl) {
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "<set-?>");
        this.profilePicUrl = profilePicUrl;
    }

    public final void setUsername(String username) {
        Intrinsics.checkParameterIsNotNull(username, "<set-?>");
        this.username = username;
    }

    public String toString() {
        return "CachedAccount(id=" + this.id + ", userId=" + this.userId + ", username=" + this.username + ", fullName=" + this.fullName + ", profilePicUrl=" + this.profilePicUrl + ", c=" + this.extraInfo + ", positionInList=" + this.positionInList + ")";
    }
}
