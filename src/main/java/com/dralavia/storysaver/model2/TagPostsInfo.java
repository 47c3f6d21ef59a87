/*
 * Immutable pairing of a profile picture URL with a PostsInfo value. Both are returned together as
 * one object with value-based equality, hashing and string form.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields go through Intrinsics.checkParameterIsNotNull in the constructor. Equality and hashing also depend on PostsInfo's
 * own equals and hashCode.
 */
public final class TagPostsInfo {
    private final String profilePicUrl;

    private final PostsInfo postsInfo;

    public TagPostsInfo(String profilePicUrl, PostsInfo postsInfo) {
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(postsInfo, "postsInfo");
        this.profilePicUrl = profilePicUrl;
        this.postsInfo = postsInfo;
    }

    public final PostsInfo getPostsInfo() {
        return this.postsInfo;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TagPostsInfo) {
                TagPostsInfo that = (TagPostsInfo)other;
                // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the
                // left value. The URL therefore compares by string content.
                if (Intrinsics.areEqual(this.profilePicUrl, that.profilePicUrl) && Intrinsics.areEqual(this.postsInfo, that.postsInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String url = this.profilePicUrl;
        int postsInfoHash = 0;
        int urlHash;
        if (url != null) {
            urlHash = url.hashCode();
        } else {
            urlHash = 0;
        }

        PostsInfo info = this.postsInfo;
        if (info != null) {
            postsInfoHash = info.hashCode();
        }

        // The URL hash is weighted by 31 and the PostsInfo hash by 1. Example: a URL hashing to 10
        // with a PostsInfo hashing to 5 gives 10*31+5 = 315.
        return urlHash * 31 + postsInfoHash;
    }

    public String toString() {
        // The PostsInfo part of the text is whatever PostsInfo.toString produces.
        return "TagPostsInfo(profilePicUrl=" + this.profilePicUrl + ", postsInfo=" + this.postsInfo + ")";
    }
}
