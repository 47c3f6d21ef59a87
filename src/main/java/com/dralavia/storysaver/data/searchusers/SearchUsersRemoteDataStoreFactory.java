/*
 * Dagger factory for SearchUsersRemoteDataStore: get() takes a FollowReader from remoteProvider
 * and wraps it in a new store, whose constructor rejects null.
 */
package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.repository.follow.FollowReader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUsersRemoteDataStoreFactory implements Factory<SearchUsersRemoteDataStore>
{
    private final Provider<FollowReader> remoteProvider;

    public SearchUsersRemoteDataStoreFactory(final Provider<FollowReader> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static SearchUsersRemoteDataStoreFactory create(final Provider<FollowReader> remoteProvider) {
        return new SearchUsersRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public SearchUsersRemoteDataStore get() {
        // Each call returns a separate store built around the reader the provider gives at that
        // moment.
        return new SearchUsersRemoteDataStore(this.remoteProvider.get());
    }
}
