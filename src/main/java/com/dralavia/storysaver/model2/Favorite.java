/*
 * Value type of four non-null strings: userId, username, fullName and profilePicUrl. equals and
 * hashCode use all four in constructor order, so two Favorites built from the same strings behave
 * as the same key in a set or map.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Favorite {
    private final String fullName;
    private final String profilePicUrl;
    private final String userId;
    private final String username;

    /**
     * Each argument goes through Intrinsics.checkParameterIsNotNull, which throws on null. Because
     * the fields are final and set only here, none of them is null after construction.
     */
    public Favorite(String userId, String username, String fullName, String profilePicUrl) {
        super();
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
    }

    public final String getFullName() {
        return this.fullName;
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
     * True for the same instance and false for any non-Favorite, null included. Otherwise all four
     * strings must match under Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof Favorite)) {
                equal = false;
            }
            else if(!Intrinsics.areEqual(this.userId, ((Favorite)other).userId) || !Intrinsics.areEqual(this.username, ((Favorite)other).username) || !Intrinsics.areEqual(this.fullName, ((Favorite)other).fullName) || !Intrinsics.areEqual(this.profilePicUrl, ((Favorite)other).profilePicUrl)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Folds userId, username and fullName with a multiply by 31 after each, then adds
        // profilePicUrl's hash last with no multiply. Example: strings a, b, c, d hash to 97, 98,
        // 99 and 100, giving ((97*31+98)*31+99)*31+100 = 2987074.
        int profilePicUrlHash = 0;
        String userId = this.userId;
        int result = (userId != null ? userId.hashCode() : 0) * 0x1F;
        String username = this.username;
        result = (result + (username != null ? username.hashCode() : 0)) * 0x1F;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 0x1F;
        String profilePicUrl = this.profilePicUrl;
        if (profilePicUrl != null) {
            profilePicUrlHash = profilePicUrl.hashCode();
        }

        return result + profilePicUrlHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Favorite(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", username=");
        stringBuilder.append(this.username);
        stringBuilder.append(", fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", profilePicUrl=");
        stringBuilder.append(this.profilePicUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
