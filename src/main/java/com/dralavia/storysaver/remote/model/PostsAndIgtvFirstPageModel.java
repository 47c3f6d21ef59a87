/*
 * Immutable result bundling two post lists, posts and igtvs, each with its own paging data, plus a
 * boolean flag. The constructor takes posts, then igtvs, then the flag. Both lists share a type,
 * so swapping them still compiles.
 */
package com.dralavia.storysaver.remote.model;

public final class PostsAndIgtvFirstPageModel {
    private final PostsInfoModel igtvs;
    private final PostsInfoModel posts;
    private final boolean isPrivateAccountAndNotFollow;

    public PostsAndIgtvFirstPageModel(PostsInfoModel posts, PostsInfoModel igtvs, boolean isPrivateAccountAndNotFollow) {
        this.posts = posts;
        this.igtvs = igtvs;
        this.isPrivateAccountAndNotFollow = isPrivateAccountAndNotFollow;
    }

    public final PostsInfoModel getIgtvs() {
        return this.igtvs;
    }

    public final PostsInfoModel getPosts() {
        return this.posts;
    }

    public final boolean isPrivateAccountAndNotFollow() {
        return this.isPrivateAccountAndNotFollow;
    }
}
