/*
 * Declares two Single lookups by user id, one for the full AccountEntity and one for only the
 * username.
 */
package com.dralavia.storysaver.repository.user;

import com.dralavia.storysaver.entity.AccountEntity;

import io.reactivex.Single;

public interface UserLookup {
    Single<AccountEntity> getUserById(String userId);

    Single<String> getUsernameById(String userId);
}
