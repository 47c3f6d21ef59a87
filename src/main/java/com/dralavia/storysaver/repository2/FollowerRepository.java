/*
 * Reactive contract for followed users: the Single and Completable calls each complete once.
 * getSuggestions instead returns a Flowable that can emit successive suggestion lists for a user
 * id.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.model2.User;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface FollowerRepository {
    Single<List<User>> getFollowing(String userId);

    Completable clearFollowers();

    Flowable<List<Suggestion>> getSuggestions(String userId);

    Completable saveFollower(String userId);

    Completable deleteFollower(String userId);
}
