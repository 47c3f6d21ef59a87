/*
 * Declares account operations: six Completable writes for saving, removing, clearing, following
 * and unfollowing users and updating a reel value, plus a Flowable account list, a Single presence
 * check and a synchronous current id.
 */
package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface UserRepository {
    Completable removeUser(String userId);

    Completable clearUsers();

    Flowable<List<AccountEntity>> getUsers();

    Single<Boolean> hasCurrentUser();

    /**
     * Takes only a long and no user id, unlike the other per-user writes.
     */
    Completable updateLatestReelMedia(long latestReelMedia);

    Completable unfollowUser(String userId);

    Completable followUser(String userId);

    String getCurrentUserId();

    Completable saveUser(AccountEntity accountEntity);
}
