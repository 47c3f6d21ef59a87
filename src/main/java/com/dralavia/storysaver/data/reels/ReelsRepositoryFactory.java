/*
 * Dagger factory for ReelsRepository: get() takes a ReelsCacheDataStore and a ReelsRemoteDataStore
 * from their providers and passes both to a new repository, which null-checks and keeps both.
 */
package com.dralavia.storysaver.data.reels;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReelsRepositoryFactory implements Factory<ReelsRepository>
{
    private final Provider<ReelsCacheDataStore> cacheProvider;
    private final Provider<ReelsRemoteDataStore> remoteProvider;

    public ReelsRepositoryFactory(final Provider<ReelsCacheDataStore> cacheProvider, final Provider<ReelsRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static ReelsRepositoryFactory create(final Provider<ReelsCacheDataStore> cacheProvider, final Provider<ReelsRemoteDataStore> remoteProvider) {
        return new ReelsRepositoryFactory(cacheProvider, remoteProvider);
    }

    @Override
    public ReelsRepository get() {
        // Java evaluates arguments left to right, so the cache provider is called before the
        // remote one, and a fresh repository comes back each time.
        return new ReelsRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
