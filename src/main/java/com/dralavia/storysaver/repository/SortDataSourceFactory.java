/*
 * Dagger factory that builds a SortDataSource from database and preferences providers.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortDataSourceFactory implements Factory<SortDataSource> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PreferencesHelper> preferencesProvider;

    public SortDataSourceFactory(Provider<AppDatabase> databaseProvider, Provider<PreferencesHelper> preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SortDataSource get() {
        // Returns a new SortDataSource per call, with both dependencies fetched from their
        // providers at that moment.
        return new SortDataSource(this.databaseProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved here.
     */
    public static SortDataSourceFactory create(Provider<AppDatabase> databaseProvider, Provider<PreferencesHelper> preferencesProvider) {
        return new SortDataSourceFactory(databaseProvider, preferencesProvider);
    }
}
