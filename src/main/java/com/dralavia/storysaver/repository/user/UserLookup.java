package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import e.a.q;

/**
 * Both lookups take the same userId key and are also declared on UserDataSource.
 */
public interface UserLookup {
    q<AccountEntity> getUserById(String userId);

    q<String> getUsernameById(String userId);
}
