/*
 * Holds the cache and remote account data stores and hands each out typed as UserDataSource, so a
 * caller chooses the source per call: local listing, saving and following from the cache store,
 * lookups by id from the remote store.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserDataSource;
import com.dralavia.storysaver.repository.user.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public class AccountRepository {
    private final AccountCacheDataStore accountCacheDataStore;
    private final AccountRemoteDataStore accountRemoteDataStore;

    public AccountRepository(UserRepository accountCache, AccountCacheDataStore accountCacheDataStore, AccountRemoteDataStore accountRemoteDataStore) {
        // Each of the three arguments must be non-null or construction throws.
        Intrinsics.checkParameterIsNotNull(accountCache, "accountCache");
        Intrinsics.checkParameterIsNotNull(accountCacheDataStore, "accountCacheDataStore");
        Intrinsics.checkParameterIsNotNull(accountRemoteDataStore, "accountRemoteDataStore");
        this.accountCacheDataStore = accountCacheDataStore;
        this.accountRemoteDataStore = accountRemoteDataStore;
    }

    /**
     * Returns the same instance on every call, typed as the interface.
     */
    public UserDataSource getAccountCacheDataStore() {
        return this.accountCacheDataStore;
    }

    public UserDataSource getAccountRemoteDataStore() {
        return this.accountRemoteDataStore;
    }
}
