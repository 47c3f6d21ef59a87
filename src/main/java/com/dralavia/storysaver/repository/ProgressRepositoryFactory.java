/*
 * Supplies ProgressRepository through the Factory interface from three providers. get queries each
 * provider once per call and builds a new repository every time, so two get calls give two
 * repositories, each with its own lock around the unread counter.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.local.mapper.StoredEntityMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressRepositoryFactory implements Factory<ProgressRepository> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<StoredEntityMapper> entityMapperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public ProgressRepositoryFactory(Provider<AppDatabase> appDatabaseProvider, Provider<StoredEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * Same effect as the constructor; it stores the providers and queries none of them.
     */
    public static ProgressRepositoryFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<StoredEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new ProgressRepositoryFactory(appDatabaseProvider, entityMapperProvider, preferencesHelperProvider);
    }

    @Override
    public ProgressRepository get() {
        // Argument order must match the constructor: database, then entity mapper, then
        // preferences.
        return new ProgressRepository(this.appDatabaseProvider.get(), this.entityMapperProvider.get(), this.preferencesHelperProvider.get());
    }
}
