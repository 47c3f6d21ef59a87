/*
 * Dagger factory that builds an AccountCacheDataStore from a provided UserRepository.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountCacheDataStoreFactory implements Factory<AccountCacheDataStore> {
    private final Provider<UserRepository> accountCache;

    public AccountCacheDataStoreFactory(Provider<UserRepository> accountCache) {
        this.accountCache = accountCache;
    }

    public static AccountCacheDataStoreFactory create(Provider<UserRepository> accountCache) {
        return new AccountCacheDataStoreFactory(accountCache);
    }

    public AccountCacheDataStore get() {
        // Each get() constructs a new data store around whatever repository the provider returns
        // at that moment.
        return new AccountCacheDataStore(this.accountCache.get());
    }
}
