package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Declares every UserRepository method plus the two UserLookup lookups; getCurrentUserId alone
 * returns a plain value instead of Completable, Flowable or Single.
 */
public interface UserDataSource {
    Completable clearUsers();

    Flowable<List<AccountEntity>> getUsers();

    Completable removeUser(String userId);

    String getCurrentUserId();

    Single<AccountEntity> getUserById(String userId);

    Single<String> getUsernameById(String userId);

    Completable followUser(String userId);

    Completable unfollowUser(String userId);

    Completable updateLatestReelMedia(long latestReelMedia);

    Completable saveUser(AccountEntity accountEntity);

    Single<Boolean> hasCurrentUser();
}
