/*
 * Groups two non-null PostsInfo values, posts and igtvs, with a hasMore flag, and keeps Object's
 * identity equality.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserMedia {
    private final PostsInfo igtvs;
    /**
     * Stored apart from the hasNextPage flags inside each PostsInfo's PageInfo; nothing here
     * derives one from the others.
     */
    private final boolean hasMore;
    private final PostsInfo posts;

    public UserMedia(PostsInfo posts, PostsInfo igtvs, boolean hasMore) {
        super();
        Intrinsics.checkParameterIsNotNull(posts, "posts");
        Intrinsics.checkParameterIsNotNull(igtvs, "igtvs");
        this.posts = posts;
        this.igtvs = igtvs;
        this.hasMore = hasMore;
    }

    public final PostsInfo getIgtvs() {
        return this.igtvs;
    }

    public final PostsInfo getPosts() {
        return this.posts;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

}
