/*
 * Dagger factory for PlaceholderDataSource that resolves the database provider only when an
 * instance is requested.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceholderDataSourceFactory implements Factory<PlaceholderDataSource> {
    private final Provider<AppDatabase> databaseProvider;

    public PlaceholderDataSourceFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PlaceholderDataSource get() {
        // Builds a new instance per call, using the database the provider returns at that moment.
        return new PlaceholderDataSource(this.databaseProvider.get());
    }

    public static PlaceholderDataSourceFactory create(Provider<AppDatabase> databaseProvider) {
        return new PlaceholderDataSourceFactory(databaseProvider);
    }
}
