/*
 * Implements both UserLookup methods with the one remote call AppService.getUserInfo. RxJava map
 * steps turn its AccountResponse into either a picture URL or an AccountEntity. The Singles are
 * cold, so no request is made until someone subscribes, and a network or parse failure reaches the
 * subscriber as an error, not a value.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserLookup;
import com.dralavia.storysaver.remote.model.AccountModel;
import com.dralavia.storysaver.mapper3.AccountMapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UserInfoRepository implements UserLookup {
    private final AppService appService;

    private final AccountMapper entityMapper;

    public UserInfoRepository(AppService appService, AccountMapper entityMapper) {
        this.appService = appService;
        this.entityMapper = entityMapper;
    }

    /**
     * Static accessor that the anonymous mapper in getUserById uses to reach the private
     * entityMapper.
     */
    public static final AccountMapper getEntityMapper(UserInfoRepository repository) {
        return repository.entityMapper;
    }

    @Override // com.dralavia.storysaver.repository.user.UserLookup
    public Single<String> getUsernameById(String id) {
        // ProfilePicSelector's apply turns the AccountResponse into a picture URL, or "empty" when no
        // picture is known.
        Single<String> result = appService.getUserInfo(id).map(ProfilePicSelector.INSTANCE);
        return result;
    }

    @Override // com.dralavia.storysaver.repository.user.UserLookup
    public Single<AccountEntity> getUserById(String userId) {
        // AccountModelSelector first unwraps the account. Then AccountMapper.toAccountEntity
        // converts it to an AccountEntity.
        Single<AccountEntity> result = appService.getUserInfo(userId).map(AccountModelSelector.INSTANCE).map(new Function() {
            // Runs once for each emitted account, reaching the mapper through the outer instance
            // on every call.
            public final AccountEntity toEntity(AccountModel it) {
                return UserInfoRepository.getEntityMapper(UserInfoRepository.this).toAccountEntity(it);
            }

            @Override
            public Object apply(Object o) {
                return toEntity((AccountModel) o);
            }
        });
        return result;
    }
}
