package com.dralavia.storysaver.data.searchusers;

import d.b.c_2;
import f.a.a;

/**
 * Both providers are called on each get(), cache before remote, and a new SearchUsersRepository
 * results every time, with nothing shared between calls.
 */
public final class SearchUsersRepositoryFactory implements c_2<SearchUsersRepository>
{
    private final a<SearchUsersCacheDataStore> cacheProvider;
    private final a<SearchUsersRemoteDataStore> remoteProvider;

    public SearchUsersRepositoryFactory(final a<SearchUsersCacheDataStore> cacheProvider, final a<SearchUsersRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static SearchUsersRepositoryFactory create(final a<SearchUsersCacheDataStore> cacheProvider, final a<SearchUsersRemoteDataStore> remoteProvider) {
        return new SearchUsersRepositoryFactory(cacheProvider, remoteProvider);
    }

    @Override
    public SearchUsersRepository get() {
        return new SearchUsersRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
