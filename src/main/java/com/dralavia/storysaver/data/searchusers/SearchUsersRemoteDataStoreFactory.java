package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.repository.follow.FollowReader;

import d.b.c_2;
import f.a.a;

/**
 * remoteProvider.get() is called on every get() and the result is not kept, so each call yields a
 * new SearchUsersRemoteDataStore.
 */
public final class SearchUsersRemoteDataStoreFactory implements c_2<SearchUsersRemoteDataStore>
{
    private final a<FollowReader> remoteProvider;

    public SearchUsersRemoteDataStoreFactory(final a<FollowReader> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static SearchUsersRemoteDataStoreFactory create(final a<FollowReader> remoteProvider) {
        return new SearchUsersRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public SearchUsersRemoteDataStore get() {
        return new SearchUsersRemoteDataStore(this.remoteProvider.get());
    }
}
