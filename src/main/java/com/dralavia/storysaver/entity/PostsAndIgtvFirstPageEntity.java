/*
 * Immutable first-page bundle holding two PostsInfoEntity results, one for posts and one for
 * igtvs, plus the isPrivateAccountAndNotFollow flag. Both PostsInfoEntity values are required
 * non-null. Equality and hashing defer to PostsInfoEntity and then add the flag.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PostsAndIgtvFirstPageEntity {
    private final PostsInfoEntity igtvs;
    private final boolean isPrivateAccountAndNotFollow;
    private final PostsInfoEntity posts;
    /**
     * The posts argument is named postsInfo here, but its null check reports it as "posts".
     */
    public PostsAndIgtvFirstPageEntity( PostsInfoEntity postsInfo, PostsInfoEntity igtvs, boolean isPrivateAccountAndNotFollow) {
        Intrinsics.checkParameterIsNotNull(postsInfo, "posts");
        Intrinsics.checkParameterIsNotNull(igtvs, "igtvs");
        this.posts = postsInfo;
        this.igtvs = igtvs;
        this.isPrivateAccountAndNotFollow = isPrivateAccountAndNotFollow;
    }

    public PostsInfoEntity getIgtvs() {
        return this.igtvs;
    }

    public PostsInfoEntity getPosts() {  return this.posts; }

    public boolean isPrivateAccountAndNotFollow() {
        return this.isPrivateAccountAndNotFollow;
    }
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof PostsAndIgtvFirstPageEntity) {
                PostsAndIgtvFirstPageEntity that = (PostsAndIgtvFirstPageEntity)other;
                if (Intrinsics.areEqual(this.posts, that.posts) && Intrinsics.areEqual(this.igtvs, that.igtvs) && this.isPrivateAccountAndNotFollow == that.isPrivateAccountAndNotFollow) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes posts, then igtvs, then the flag as 1 or 0. For example, PostsInfoEntity hashes 2 and
     * 3 with the flag true give (2*31+3)*31+1 = 2016.
     */
    public int hashCode() {
        int lastHash = 0;
        PostsInfoEntity value = this.posts;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.igtvs;
        if (value != null) {
            lastHash = value.hashCode();
        }

        int combined = (result + lastHash) * 31;
        int flag = this.isPrivateAccountAndNotFollow ? 1 : 0;
        return combined + flag;
    }

    public String toString() {
        return "PostsAndIgtvFirstPageEntity(posts=" + this.posts + ", igtvs=" + this.igtvs + ", isPrivateAccountAndNotFollow=" + this.isPrivateAccountAndNotFollow + ")";
    }
}
