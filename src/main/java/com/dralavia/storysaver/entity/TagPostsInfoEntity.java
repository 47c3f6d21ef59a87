/*
 * Immutable result for a tag, holding a picture URL and a PostsInfoEntity with the previews and
 * paging. Both values are required non-null. Equality and hashing defer to the string and to
 * PostsInfoEntity.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TagPostsInfoEntity {
    private final String profilePicUrl;
    private final PostsInfoEntity postsInfo;
    /**
     * The null check for postsInfo reports the name "postsInfoEntity", which is also the label
     * toString uses.
     */
    public TagPostsInfoEntity( String profilePicUrl,  PostsInfoEntity postsInfo) {
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(postsInfo, "postsInfoEntity");
        this.profilePicUrl = profilePicUrl;
        this.postsInfo = postsInfo;
    }

    public PostsInfoEntity getPostsInfo() {
        return this.postsInfo;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof TagPostsInfoEntity) {
                TagPostsInfoEntity that = (TagPostsInfoEntity)other;
                if (Intrinsics.areEqual(this.profilePicUrl, that.profilePicUrl) && Intrinsics.areEqual(this.postsInfo, that.postsInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the URL hash by 31 and adds the PostsInfoEntity hash; a null info would add 0.
     */
    public int hashCode() {
        String value = this.profilePicUrl;
        int result = (value != null ? value.hashCode() : 0) * 31;
        PostsInfoEntity info = this.postsInfo;
        int lastHash = 0;
        if (info != null) {
            lastHash = info.hashCode();
        }

        return result + lastHash;
    }

    public String toString() {
        return "TagPostsInfoEntity(profilePicUrl=" + this.profilePicUrl + ", postsInfoEntity=" + this.postsInfo + ")";
    }
}
