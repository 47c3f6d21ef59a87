/*
 * Dagger factory for AccountRepository: each get() pulls one instance from each of three providers
 * and passes them to a new repository.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    /**
     * Supplies the UserRepository the repository constructor requires.
     */
    private final Provider<UserRepository> accountCache;
    private final Provider<AccountCacheDataStore> accountCacheDataStore;
    private final Provider<AccountRemoteDataStore> accountRemoteDataStore;

    public AccountRepositoryFactory(Provider<UserRepository> accountCache2, Provider<AccountCacheDataStore> accountCacheDataStore2, Provider<AccountRemoteDataStore> accountRemoteDataStore2) {
        this.accountCache = accountCache2;
        this.accountCacheDataStore = accountCacheDataStore2;
        this.accountRemoteDataStore = accountRemoteDataStore2;
    }

    public static AccountRepositoryFactory create(Provider<UserRepository> accountCache2, Provider<AccountCacheDataStore> accountCacheDataStore2, Provider<AccountRemoteDataStore> accountRemoteDataStore2) {
        return new AccountRepositoryFactory(accountCache2, accountCacheDataStore2, accountRemoteDataStore2);
    }

    public AccountRepository get() {
        // Providers are invoked in argument order; if any returns null, the repository
        // constructor's null checks throw.
        return new AccountRepository(this.accountCache.get(), this.accountCacheDataStore.get(), this.accountRemoteDataStore.get());
    }
}
