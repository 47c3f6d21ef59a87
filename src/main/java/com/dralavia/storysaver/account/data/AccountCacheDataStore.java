package com.dralavia.storysaver.account.data;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserDataSource;
import com.dralavia.storysaver.repository.user.UserRepository;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Local user store. Every call is forwarded unchanged to accountCache, except the two id lookups,
 * which throw here. AccountRemoteDataStore serves those.
 */
public class AccountCacheDataStore implements UserDataSource {
    private final UserRepository accountCache;

    public AccountCacheDataStore(UserRepository accountCache) {
        g.y.b.f_2.c(accountCache, "accountCache");
        this.accountCache = accountCache;
    }

    @Override
    public b_2 removeUser(String cookie) {
        g.y.b.f_2.c(cookie, "cookie");
        return accountCache.removeUser(cookie);
    }

    /**
     * This throws UnsupportedOperationException as soon as it is called, so callers must get
     * usernames from AccountRemoteDataStore.
     */
    @Override
    public q<String> getUsernameById(String id) {
        g.y.b.f_2.c(id, "id");
        throw new UnsupportedOperationException();
    }

    @Override
    public f_2<List<AccountEntity>> getUsers() {
        return accountCache.getUsers();
    }

    @Override
    public b_2 clearUsers() {
        return accountCache.clearUsers();
    }

    @Override
    public q<Boolean> hasCurrentUser() {
        return accountCache.hasCurrentUser();
    }

    @Override
    public b_2 updateLatestReelMedia(long i) {
        return accountCache.updateLatestReelMedia(i);
    }

    @Override
    public b_2 unfollowUser(String userAgent) {
        g.y.b.f_2.c(userAgent, "userAgent");
        return accountCache.unfollowUser(userAgent);
    }

    @Override
    public b_2 followUser(String cookie) {
        g.y.b.f_2.c(cookie, "cookie");
        return accountCache.followUser(cookie);
    }

    @Override
    public String getCurrentUserId() {
        return accountCache.getCurrentUserId();
    }

    @Override
    public b_2 saveUser(AccountEntity accountEntity) {
        g.y.b.f_2.c(accountEntity, "accountEntity");
        return accountCache.saveUser(accountEntity);
    }

    /**
     * This throws like getUsernameById. User lookups by id go through AccountRemoteDataStore.
     */
    @Override
    public q<AccountEntity> getUserById(String userId) {
        g.y.b.f_2.c(userId, "userId");
        throw new UnsupportedOperationException();
    }
}
