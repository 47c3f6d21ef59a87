package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.repository.user.UserLookup;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new AccountRemoteDataStore on every get(). The UserLookup is fetched from accountRemote
 * at that call.
 */
public final class AccountRemoteDataStoreFactory implements c_2<AccountRemoteDataStore> {
    private final a<UserLookup> accountRemote;

    public AccountRemoteDataStoreFactory(a<UserLookup> accountRemote2) {
        this.accountRemote = accountRemote2;
    }

    public static AccountRemoteDataStoreFactory create(a<UserLookup> accountRemote2) {
        return new AccountRemoteDataStoreFactory(accountRemote2);
    }

    public AccountRemoteDataStore get() {
        return new AccountRemoteDataStore(this.accountRemote.get());
    }
}
