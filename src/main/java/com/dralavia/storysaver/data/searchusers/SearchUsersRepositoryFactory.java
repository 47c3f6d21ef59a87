/*
 * Dagger factory for SearchUsersRepository: get() takes a SearchUsersCacheDataStore and a
 * SearchUsersRemoteDataStore from their providers and passes both, cache first, to a new
 * repository that null-checks and keeps them.
 */
package com.dralavia.storysaver.data.searchusers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUsersRepositoryFactory implements Factory<SearchUsersRepository>
{
    private final Provider<SearchUsersCacheDataStore> cacheProvider;
    private final Provider<SearchUsersRemoteDataStore> remoteProvider;

    public SearchUsersRepositoryFactory(final Provider<SearchUsersCacheDataStore> cacheProvider, final Provider<SearchUsersRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static SearchUsersRepositoryFactory create(final Provider<SearchUsersCacheDataStore> cacheProvider, final Provider<SearchUsersRemoteDataStore> remoteProvider) {
        return new SearchUsersRepositoryFactory(cacheProvider, remoteProvider);
    }

    @Override
    public SearchUsersRepository get() {
        // A new repository is made on every get(); whether its stores are new too depends on the
        // providers passed to create.
        return new SearchUsersRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
