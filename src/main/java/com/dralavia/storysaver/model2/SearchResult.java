/*
 * Carries a search result's id, name, long rank, subtitle, profile picture URL and verified flag;
 * the four strings are null-checked on construction.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overrides none of equals, hashCode or toString. Two instances with identical fields are
 * therefore still unequal and hash by identity.
 */
public final class SearchResult {
    private final String id;
    private final String name;
    private final String profilePicUrl;
    private final long rank;
    private final String subtitle;
    private final boolean verified;

    /**
     * Only the four String arguments are checked, and a null one throws before any field is
     * assigned.
     */
    public SearchResult(String id, String name, long rank, String subtitle, String profilePicUrl, boolean verified) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The subtitle argument is passed to Intrinsics.checkParameterIsNotNull under the name searchResultSubTitle.
        Intrinsics.checkParameterIsNotNull(subtitle, "searchResultSubTitle");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.subtitle = subtitle;
        this.profilePicUrl = profilePicUrl;
        this.verified = verified;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final long getRank() {
        return this.rank;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isVerified() {
        return this.verified;
    }

}
