/*
 * Holds one account's data as a value type, with equals, hashCode and toString all covering the
 * same seven fields in the same order. Two accounts compare equal only when every field matches,
 * the list position included. The constructor passes each of the five String arguments to
 * Intrinsics.checkParameterIsNotNull, which throws on null, before any field is set.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Account {
    private final String extra;
    private final String fullName;
    private final long id;
    /**
     * This is the only field not declared final, and it has no getter here. It still takes part in
     * equals and hashCode, so two otherwise identical accounts at different positions are unequal
     * and hash apart.
     */
    private int positionInList;
    private final String profilePicUrl;
    private final String userId;
    private final String username;

    /**
     * The argument c is stored in the field extra. id and positionInList are primitives, so they
     * need no null check.
     */
    public Account(long id, String userId, String username, String fullName, String profilePicUrl, String c, int positionInList) {
        super();
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(c, "c");
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.extra = c;
        this.positionInList = positionInList;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final long getId() {
        return this.id;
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
     * The same instance gives true and a non-Account gives false. Otherwise id and positionInList
     * are compared with != and the five strings with Intrinsics.areEqual, which treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof Account)) {
                equal = false;
            }
            else if(this.id != ((Account)other).id || !Intrinsics.areEqual(this.userId, ((Account)other).userId) || !Intrinsics.areEqual(this.username, ((Account)other).username) || !Intrinsics.areEqual(this.fullName, ((Account)other).fullName) || !Intrinsics.areEqual(this.profilePicUrl, ((Account)other).profilePicUrl) || !Intrinsics.areEqual(this.extra, ((Account)other).extra) || this.positionInList != ((Account)other).positionInList) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // This is a fold in field order with a multiply by 31 after each field. Example: id 5
        // gives Long.hashCode 5, so the seed is 155, and each string hash that follows is added
        // before the sum is multiplied by 31 again.
        int result = Long.hashCode(this.id) * 0x1F;
        String userId = this.userId;
        int extraHash = 0;
        result = (result + (userId != null ? userId.hashCode() : 0)) * 0x1F;
        String username = this.username;
        result = (result + (username != null ? username.hashCode() : 0)) * 0x1F;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 0x1F;
        String profilePicUrl = this.profilePicUrl;
        result = (result + (profilePicUrl != null ? profilePicUrl.hashCode() : 0)) * 0x1F;
        String extra = this.extra;
        if (extra != null) {
            extraHash = extra.hashCode();
        }

        // extra is folded in last among the strings, then positionInList is added with no further
        // multiply. So position 3 instead of 2 raises the hash by exactly 1.
        return ((extraHash + result) * 0x1F) + this.positionInList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Account(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", username=");
        stringBuilder.append(this.username);
        stringBuilder.append(", fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", profilePicUrl=");
        stringBuilder.append(this.profilePicUrl);
        // extra is printed under the label c, the constructor's parameter name, not under the
        // field name.
        stringBuilder.append(", c=");
        stringBuilder.append(this.extra);
        stringBuilder.append(", positionInList=");
        stringBuilder.append(this.positionInList);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
