package com.dralavia.storysaver.model2;

import g.y.b.f_2;

/**
 * Both fields go through f_2.c in the constructor. Equality and hashing also depend on PostsInfo's
 * own equals and hashCode.
 */
public final class TagPostsInfo {
    private final String profilePicUrl;

    private final PostsInfo postsInfo;

    public TagPostsInfo(String profilePicUrl, PostsInfo postsInfo) {
        f_2.c(profilePicUrl, "profilePicUrl");
        f_2.c(postsInfo, "postsInfo");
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
                if (f_2.a(this.profilePicUrl, that.profilePicUrl) && f_2.a(this.postsInfo, that.postsInfo)) {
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

        // Example: a url hashing to 10 and a postsInfo hashing to 4 give 10*31 + 4 = 314.
        return urlHash * 31 + postsInfoHash;
    }

    public String toString() {
        return "TagPostsInfo(profilePicUrl=" + this.profilePicUrl + ", postsInfo=" + this.postsInfo + ")";
    }
}
