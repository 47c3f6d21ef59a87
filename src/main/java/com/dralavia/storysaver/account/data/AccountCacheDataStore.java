/*
 * Adapts a UserRepository to the UserDataSource interface, so account data is read and written
 * through the local store. Each supported call null-checks its arguments and returns the
 * repository's Rx object unchanged, so threading and errors are whatever the repository defines.
 * The two lookups by id, getUsernameById and getUserById, throw UnsupportedOperationException
 * instead; AccountRemoteDataStore is the class that serves them.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserDataSource;
import com.dralavia.storysaver.repository.user.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class AccountCacheDataStore implements UserDataSource {
    /**
     * Sole backing store; every supported method forwards to it.
     */
    private final UserRepository accountCache;

    public AccountCacheDataStore(UserRepository accountCache) {
        // Kotlin's check throws at once with the parameter name if the argument is null, so the
        // forwarding methods never meet a null repository.
        Intrinsics.checkParameterIsNotNull(accountCache, "accountCache");
        this.accountCache = accountCache;
    }

    @Override
    public Completable removeUser(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        return accountCache.removeUser(cookie);
    }

    @Override
    public Single<String> getUsernameById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Thrown synchronously at call time, not emitted as an Rx error, so an onError handler on
        // the returned Single never sees it.
        throw new UnsupportedOperationException();
    }

    @Override
    public Flowable<List<AccountEntity>> getUsers() {
        return accountCache.getUsers();
    }

    @Override
    public Completable clearUsers() {
        return accountCache.clearUsers();
    }

    @Override
    public Single<Boolean> hasCurrentUser() {
        return accountCache.hasCurrentUser();
    }

    @Override
    public Completable updateLatestReelMedia(long i) {
        // The value goes through unchanged; no range is checked here.
        return accountCache.updateLatestReelMedia(i);
    }

    @Override
    public Completable unfollowUser(String userAgent) {
        Intrinsics.checkParameterIsNotNull(userAgent, "userAgent");
        return accountCache.unfollowUser(userAgent);
    }

    @Override
    public Completable followUser(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        return accountCache.followUser(cookie);
    }

    @Override
    public String getCurrentUserId() {
        return accountCache.getCurrentUserId();
    }

    @Override
    public Completable saveUser(AccountEntity accountEntity) {
        Intrinsics.checkParameterIsNotNull(accountEntity, "accountEntity");
        return accountCache.saveUser(accountEntity);
    }

    @Override
    public Single<AccountEntity> getUserById(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // The null check runs first, so a null userId reports the null argument rather than the
        // unsupported call.
        throw new UnsupportedOperationException();
    }
}
