/*
 * Makes SuggestionRepository instances for injection. Each get call asks the database and mapper
 * providers for their values and wraps them in a new repository.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.local.mapper.SuggestionEntityMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestionRepositoryFactory implements Factory<SuggestionRepository> {
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<SuggestionEntityMapper> entityMapperProvider;

    public SuggestionRepositoryFactory(Provider<AppDatabase> appDatabaseProvider, Provider<SuggestionEntityMapper> entityMapperProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
        this.entityMapperProvider = entityMapperProvider;
    }

    /**
     * Same result as the constructor; no provider is queried until get is called.
     */
    public static SuggestionRepositoryFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<SuggestionEntityMapper> entityMapperProvider) {
        return new SuggestionRepositoryFactory(appDatabaseProvider, entityMapperProvider);
    }

    @Override
    public SuggestionRepository get() {
        // Providers are read in constructor order, database before mapper.
        return new SuggestionRepository(this.appDatabaseProvider.get(), this.entityMapperProvider.get());
    }
}
