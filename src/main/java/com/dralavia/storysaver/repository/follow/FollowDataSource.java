/*
 * Declares follow reads and follow actions keyed by user id: Completable actions, a Flowable of
 * suggestion lists, a Single of UserEntity lists and two synchronous results.
 */
package com.dralavia.storysaver.repository.follow;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Adds getFollowUsers, getFollowToken and isFollowing to the four FollowRepository methods.
 */
public interface FollowDataSource {
    Completable clearFollows();

    /**
     * Returns a plain boolean from a username and password rather than a reactive type.
     */
    boolean isFollowing(String username, String password);

    Single<List<UserEntity>> getFollowUsers(String userId);

    Flowable<List<SuggestionEntity>> getFollows(String userId);

    String getFollowToken();

    Completable followUser(String userId);

    Completable unfollowUser(String userId);
}
