package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.repository.user.UserLookup;
import com.dralavia.storysaver.remote.model.AccountModel;
import com.dralavia.storysaver.repository3.mapper.AccountMapper;

import e.a.q;

/**
 * UserLookup backed by AppService.getUserInfo. Each lookup issues its own request, and nothing is
 * cached here.
 */
public final class UserInfoRepository implements UserLookup {
    private final AppService appService;

    private final AccountMapper entityMapper;

    public UserInfoRepository(AppService appService, AccountMapper entityMapper) {
        this.appService = appService;
        this.entityMapper = entityMapper;
    }

    /**
     * Static accessor for the private mapper. The anonymous mapper in getUserById reads it through
     * this method.
     */
    public static final AccountMapper getEntityMapper(UserInfoRepository repository) {
        return repository.entityMapper;
    }

    @Override // com.dralavia.storysaver.repository.user.UserLookup
    public q<String> getUsernameById(String id) {
        // ProfilePicSelector's e turns the AccountResponse into a picture URL, or "empty" when no
        // picture is known.
        q<String> result = appService.getUserInfo(id).g(ProfilePicSelector.INSTANCE);
        return result;
    }

    @Override // com.dralavia.storysaver.repository.user.UserLookup
    public q<AccountEntity> getUserById(String userId) {
        // AccountModelSelector first unwraps the account. Then AccountMapper.mapFromRemote
        // converts it to an AccountEntity.
        q<AccountEntity> result = appService.getUserInfo(userId).g(AccountModelSelector.INSTANCE).g(new e.a.w.e_2() {
            public final AccountEntity toEntity(AccountModel it) {
                return UserInfoRepository.getEntityMapper(UserInfoRepository.this).mapFromRemote(it);
            }

            @Override
            public Object e(Object o) {
                return toEntity((AccountModel) o);
            }
        });
        return result;
    }
}
