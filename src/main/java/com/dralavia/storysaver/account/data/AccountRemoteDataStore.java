/*
 * Adapts a UserLookup to the UserDataSource interface for lookups by id only. getUsernameById and
 * getUserById null-check the id and return the lookup's Single as is. Every other method throws
 * UnsupportedOperationException synchronously at call time, so listing, saving, following,
 * clearing and current-user calls are served by AccountCacheDataStore instead.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserDataSource;
import com.dralavia.storysaver.repository.user.UserLookup;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class AccountRemoteDataStore implements UserDataSource {
    private final UserLookup accountRemote;

    public AccountRemoteDataStore(UserLookup accountRemote2) {
        // The message says accountRemote, matching the field rather than the parameter name.
        Intrinsics.checkParameterIsNotNull(accountRemote2, "accountRemote");
        this.accountRemote = accountRemote2;
    }

    @Override
    public Completable removeUser(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        // The null check comes first, so removeUser(null) fails on the argument, and removeUser
        // with any non-null cookie fails as unsupported.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<String> getUsernameById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return this.accountRemote.getUsernameById(id);
    }

    @Override
    public Flowable<List<AccountEntity>> getUsers() {
        // Thrown directly rather than wrapped in a Flowable, so it escapes before any subscription
        // exists.
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable clearUsers() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Boolean> hasCurrentUser() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable updateLatestReelMedia(long i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable unfollowUser(String userAgent) {
        Intrinsics.checkParameterIsNotNull(userAgent, "userAgent");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable followUser(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCurrentUserId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable saveUser(AccountEntity accountEntity) {
        Intrinsics.checkParameterIsNotNull(accountEntity, "accountEntity");
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<AccountEntity> getUserById(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Any error the lookup's Single emits reaches the subscriber unchanged.
        return this.accountRemote.getUserById(userId);
    }
}
