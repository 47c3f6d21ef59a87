package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

/**
 * Same methods and types as UserDataSource, minus getUserById and getUsernameById, which
 * UserLookup declares.
 */
public interface UserRepository {
    b_2 removeUser(String userId);

    b_2 clearUsers();

    f_2<List<AccountEntity>> getUsers();

    q<Boolean> hasCurrentUser();

    b_2 updateLatestReelMedia(long latestReelMedia);

    b_2 unfollowUser(String userId);

    b_2 followUser(String userId);

    String getCurrentUserId();

    b_2 saveUser(AccountEntity accountEntity);
}
