package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Declares every UserRepository method plus the two UserLookup lookups; getCurrentUserId alone
 * returns a plain value instead of b_2, f_2 or q.
 */
public interface UserDataSource {
    b_2 clearUsers();

    f_2<List<AccountEntity>> getUsers();

    b_2 removeUser(String userId);

    String getCurrentUserId();

    q<AccountEntity> getUserById(String userId);

    q<String> getUsernameById(String userId);

    b_2 followUser(String userId);

    b_2 unfollowUser(String userId);

    b_2 updateLatestReelMedia(long latestReelMedia);

    b_2 saveUser(AccountEntity accountEntity);

    q<Boolean> hasCurrentUser();
}
