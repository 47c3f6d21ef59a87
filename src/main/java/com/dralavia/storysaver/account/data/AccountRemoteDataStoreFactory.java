/*
 * Dagger factory that builds an AccountRemoteDataStore from a provided UserLookup.
 */
package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserLookup;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRemoteDataStoreFactory implements Factory<AccountRemoteDataStore> {
    private final Provider<UserLookup> accountRemote;

    public AccountRemoteDataStoreFactory(Provider<UserLookup> accountRemote2) {
        this.accountRemote = accountRemote2;
    }

    public static AccountRemoteDataStoreFactory create(Provider<UserLookup> accountRemote2) {
        return new AccountRemoteDataStoreFactory(accountRemote2);
    }

    public AccountRemoteDataStore get() {
        // Each get() constructs a new data store around the lookup the provider returns at that
        // moment.
        return new AccountRemoteDataStore(this.accountRemote.get());
    }
}
