/*
 * Builds IdentityRepository instances on request from two providers. Each get call asks both
 * providers for their current values and wraps them in a new repository, so the factory holds no
 * repository of its own.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdentityRepositoryFactory implements Factory<IdentityRepository> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public IdentityRepositoryFactory(Provider<AppDatabase> appDatabaseProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * Same effect as the constructor: it stores the providers and queries neither.
     */
    public static IdentityRepositoryFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new IdentityRepositoryFactory(appDatabaseProvider, preferencesHelperProvider);
    }

    @Override
    public IdentityRepository get() {
        // Provider order matches the constructor, database first and preferences second.
        return new IdentityRepository(this.appDatabaseProvider.get(), this.preferencesHelperProvider.get());
    }
}
