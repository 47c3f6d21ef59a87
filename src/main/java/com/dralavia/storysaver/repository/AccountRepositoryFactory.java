/*
 * Dagger factory that builds an AccountRepository from providers for the database, the account
 * mapper and the preferences helper.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.local.mapper.AccountEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<AccountEntityMapper> entityMapperProvider;
    private final Provider<PreferencesHelper> preferencesProvider;

    public AccountRepositoryFactory(Provider<AppDatabase> databaseProvider, Provider<AccountEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AccountRepository get() {
        // Each call asks every provider again and returns a new repository, so any sharing of
        // instances depends on the providers, not on this factory.
        return new AccountRepository(this.databaseProvider.get(), this.entityMapperProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Static creator that only wraps the given providers; nothing is resolved until get() is
     * called.
     */
    public static AccountRepositoryFactory create(Provider<AppDatabase> databaseProvider, Provider<AccountEntityMapper> entityMapperProvider, Provider<PreferencesHelper> preferencesProvider) {
        return new AccountRepositoryFactory(databaseProvider, entityMapperProvider, preferencesProvider);
    }
}
