/*
 * Dagger factory for UserInfoRepository. On each get call it asks both providers for a value and
 * builds a new repository, so whether instances are shared depends on the providers' own scoping.
 * create is a static shortcut for the constructor.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.AccountMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoRepositoryFactory implements Factory<UserInfoRepository> {
    private final Provider<AppService> appServiceProvider;

    private final Provider<AccountMapper> entityMapperProvider;

    public UserInfoRepositoryFactory(Provider<AppService> appServiceProvider, Provider<AccountMapper> entityMapperProvider) {
        this.appServiceProvider = appServiceProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    public static UserInfoRepositoryFactory create(Provider<AppService> appServiceProvider, Provider<AccountMapper> entityMapperProvider) {
        return new UserInfoRepositoryFactory(appServiceProvider, entityMapperProvider);
    }

    @Override
    public UserInfoRepository get() {
        return new UserInfoRepository(appServiceProvider.get(), entityMapperProvider.get());
    }
}
