/*
 * Immutable account record holding an id, user identifiers, display names, a picture URL, a
 * biography text stored in c, and a list position. The primary constructor rejects null strings
 * through Kotlin's Intrinsics checks. The second constructor swaps in default values chosen by a
 * bit mask before delegating to the first. equals, hashCode and toString all cover the same seven
 * fields, so two instances with equal values compare equal and hash alike.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEntity {
    private final int positionInList;

    /**
     * Filled from the constructor's biography argument and exposed through getBiography; its null
     * check reports it under the name "c".
     */
    private final String c;

    private final long id;
    private final String userId;
    private final String username;
    private final String fullName;
    private final String profilePicUrl;
    /**
     * Each of the five string arguments must be non-null, or the matching check throws before any
     * field is assigned.
     */
    public AccountEntity(long id, String userId, String username, String fullName, String profilePicUrl, String biography, int positionInList) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(biography, "c");
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.c = biography;
        this.positionInList = positionInList;
    }
    // Bits set in mask select the default value for id, c and positionInList.
    public AccountEntity( long id, String userId, String username, String fullName, String profilePicUrl, String c, int positionInList,  int mask,  DefaultConstructorMarker marker) {
        // Only bits 1, 32 and 64 are read. For example, mask 33 yields id 0 and c as the empty
        // string, while positionInList keeps the passed value. The other four strings are always
        // taken as passed, so they still go through the null checks of the delegated constructor.
        this((mask & 1) != 0 ? (long)0 : id,  userId,  username,  fullName,  profilePicUrl, (mask & 32) != 0 ? "" : c, (mask & 64) != 0 ? 0 : positionInList);
    }
    /**
     * Returns the value stored in c.
     */
    public String getBiography() {
        return this.c;
    }

    public String getFullName() {
        return this.fullName;
    }

    public long getId() {
        return this.id;
    }

    public int getPositionInList() {
        return this.positionInList;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    /**
     * Returns true for the same reference. Otherwise every field must match: strings are compared
     * through Intrinsics.areEqual, and id and positionInList with ==. The empty branch for a
     * matching position falls through to the final return true.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof AccountEntity) {
                AccountEntity that = (AccountEntity)other;
                if ((this.id == that.id) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.fullName, that.fullName)
                        && Intrinsics.areEqual(this.profilePicUrl, that.profilePicUrl) && Intrinsics.areEqual(this.c, that.c)) {
                    if (this.positionInList == that.positionInList) {
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 between steps, so reordering them
     * changes every hash. A null string would add 0; positionInList is added last without a
     * further multiply.
     */
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        String value = this.userId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.username;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.fullName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.profilePicUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.c;
        result = result + (value != null ? value.hashCode() : 0);
        return result * 31 + this.positionInList;
    }

    /**
     * Prints the biography under the label c.
     */
    public String toString() {
        return "AccountEntity(id=" + this.id + ", userId=" + this.userId + ", username=" + this.username + ", fullName=" + this.fullName + ", profilePicUrl=" + this.profilePicUrl + ", c=" + this.c + ", positionInList=" + this.positionInList + ")";
    }
}
