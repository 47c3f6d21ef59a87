/*
 * Reactive lookup contract in which every method emits one value through a Single. getLocation and
 * getPostsPage both take a cursor string alongside the query or location.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.UserMedia;

import io.reactivex.Single;

public interface LocationRepository {
    Single<UserMedia> getCaption(String code);

    Single<PostsInfo> getLocation(String query, String cursor);

    Single<PostsInfo> getPostsPage(String location, String cursor);

    Single<Post> getReels(String id);

    Single<Post> getReelsPage(String id);
}
