package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.repository3.mapper.AccountMapper;

/**
 * Builds a new UserInfoRepository on every get and reads both providers each time. No instance is
 * kept or reused here.
 */
public final class UserInfoRepositoryFactory implements d.b.c_2<UserInfoRepository> {
    private final f.a.a<AppService> appServiceProvider;

    private final f.a.a<AccountMapper> entityMapperProvider;

    public UserInfoRepositoryFactory(f.a.a<AppService> appServiceProvider, f.a.a<AccountMapper> entityMapperProvider) {
        this.appServiceProvider = appServiceProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    public static UserInfoRepositoryFactory create(f.a.a<AppService> appServiceProvider, f.a.a<AccountMapper> entityMapperProvider) {
        return new UserInfoRepositoryFactory(appServiceProvider, entityMapperProvider);
    }

    @Override
    public UserInfoRepository get() {
        return new UserInfoRepository(appServiceProvider.get(), entityMapperProvider.get());
    }
}
