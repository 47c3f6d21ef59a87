package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new AccountCacheDataStore on every get(). The UserRepository is fetched from
 * accountCache at that call, not when the factory is created.
 */
public final class AccountCacheDataStoreFactory implements c_2<AccountCacheDataStore> {
    private final a<UserRepository> accountCache;

    public AccountCacheDataStoreFactory(a<UserRepository> accountCache) {
        this.accountCache = accountCache;
    }

    public static AccountCacheDataStoreFactory create(a<UserRepository> accountCache) {
        return new AccountCacheDataStoreFactory(accountCache);
    }

    public AccountCacheDataStore get() {
        return new AccountCacheDataStore(this.accountCache.get());
    }
}
