package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserDataSource;
import com.dralavia.storysaver.repository.user.UserLookup;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Remote user store. Only getUsernameById and getUserById work; they forward to accountRemote.
 * Every other method throws UnsupportedOperationException as soon as it is called. Saving,
 * listing, following and current-user queries must go through AccountCacheDataStore.
 */
public class AccountRemoteDataStore implements UserDataSource {
    private final UserLookup accountRemote;

    public AccountRemoteDataStore(UserLookup accountRemote2) {
        g.y.b.f_2.c(accountRemote2, "accountRemote");
        this.accountRemote = accountRemote2;
    }

    @Override
    public b_2 removeUser(String cookie) {
        g.y.b.f_2.c(cookie, "cookie");
        throw new UnsupportedOperationException();
    }

    /**
     * The result comes straight from accountRemote, and nothing is written to the cache here.
     */
    @Override
    public q<String> getUsernameById(String id) {
        g.y.b.f_2.c(id, "id");
        return this.accountRemote.getUsernameById(id);
    }

    @Override
    public f_2<List<AccountEntity>> getUsers() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 clearUsers() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<Boolean> hasCurrentUser() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 updateLatestReelMedia(long i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 unfollowUser(String userAgent) {
        g.y.b.f_2.c(userAgent, "userAgent");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 followUser(String cookie) {
        g.y.b.f_2.c(cookie, "cookie");
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCurrentUserId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 saveUser(AccountEntity accountEntity) {
        g.y.b.f_2.c(accountEntity, "accountEntity");
        throw new UnsupportedOperationException();
    }

    /**
     * As with getUsernameById, the result is forwarded without storing it locally.
     */
    @Override
    public q<AccountEntity> getUserById(String userId) {
        g.y.b.f_2.c(userId, "userId");
        return this.accountRemote.getUserById(userId);
    }
}
