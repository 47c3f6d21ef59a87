/*
 * Dagger factory that builds a UserDataSource from providers for the database, the favorite mapper
 * and the preferences helper.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory implements Factory<UserDataSource> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<FavoriteEntityMapper> entityMapperProvider;
    private final Provider<PreferencesHelper> preferencesProvider;

    public UserDataSourceFactory(Provider<AppDatabase> databaseProvider, Provider<FavoriteEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public UserDataSource get() {
        // Each call resolves all three providers again and returns a new UserDataSource.
        return new UserDataSource(this.databaseProvider.get(), this.entityMapperProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Static creator that only stores the providers; resolution waits for get().
     */
    public static UserDataSourceFactory create(Provider<AppDatabase> databaseProvider, Provider<FavoriteEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesProvider) {
        return new UserDataSourceFactory(databaseProvider, entityMapperProvider, preferencesProvider);
    }
}
