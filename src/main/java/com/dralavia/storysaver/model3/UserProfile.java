/*
 * Immutable profile of one account. It carries two identifiers, a numeric id held as a long and a
 * separate userId string, along with the username, full name, picture URL and biography. Nothing
 * here links the two ids or checks that they agree, and each value is stored exactly as passed.
 */
package com.dralavia.storysaver.model3;

public final class UserProfile {
    private final long id;

    private final String userId;

    private final String username;

    private final String fullName;

    private final String profilePicUrl;

    private final String biography;

    public UserProfile(long id, String userId, String username, String fullName, String profilePicUrl, String biography) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.biography = biography;
    }

    public final String getBiography() {
        return biography;
    }

    public final String getFullName() {
        return fullName;
    }

    public final long getId() {
        return id;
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
}
