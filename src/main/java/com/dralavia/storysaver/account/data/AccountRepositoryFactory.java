package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new AccountRepository on every get(). All three dependencies are fetched at that
 * moment, not when the factory is created.
 */
public final class AccountRepositoryFactory implements c_2<AccountRepository> {
    private final a<UserRepository> accountCache;
    private final a<AccountCacheDataStore> accountCacheDataStore;
    private final a<AccountRemoteDataStore> accountRemoteDataStore;

    public AccountRepositoryFactory(a<UserRepository> accountCache2, a<AccountCacheDataStore> accountCacheDataStore2, a<AccountRemoteDataStore> accountRemoteDataStore2) {
        this.accountCache = accountCache2;
        this.accountCacheDataStore = accountCacheDataStore2;
        this.accountRemoteDataStore = accountRemoteDataStore2;
    }

    /**
     * This only wraps the constructor. The three arguments must be in the order accountCache,
     * accountCacheDataStore, accountRemoteDataStore.
     */
    public static AccountRepositoryFactory create(a<UserRepository> accountCache2, a<AccountCacheDataStore> accountCacheDataStore2, a<AccountRemoteDataStore> accountRemoteDataStore2) {
        return new AccountRepositoryFactory(accountCache2, accountCacheDataStore2, accountRemoteDataStore2);
    }

    public AccountRepository get() {
        return new AccountRepository(this.accountCache.get(), this.accountCacheDataStore.get(), this.accountRemoteDataStore.get());
    }
}
