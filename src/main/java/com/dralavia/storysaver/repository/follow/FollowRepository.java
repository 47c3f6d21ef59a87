/*
 * Declares follow operations as RxJava types: three Completable actions and a Flowable stream of
 * suggestion lists for a user id.
 */
package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.SuggestionEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface FollowRepository {
    Completable clearFollows();

    Flowable<List<SuggestionEntity>> getFollows(String userId);

    Completable followUser(String userId);

    Completable unfollowUser(String userId);
}
