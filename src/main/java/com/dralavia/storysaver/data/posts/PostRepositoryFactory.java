/*
 * Dagger factory for PostRepository: get() takes one PostCacheDataStore and one
 * PostRemoteDataStore from their providers and passes both to the constructor, which null-checks
 * both but keeps only the remote one.
 */
package com.dralavia.storysaver.data.posts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostRepositoryFactory implements Factory<PostRepository>
{
    private final Provider<PostCacheDataStore> cacheProvider;
    private final Provider<PostRemoteDataStore> remoteProvider;

    public PostRepositoryFactory(final Provider<PostCacheDataStore> cacheProvider, final Provider<PostRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static PostRepositoryFactory create(final Provider<PostCacheDataStore> cacheProvider, final Provider<PostRemoteDataStore> remoteProvider) {
        return new PostRepositoryFactory(cacheProvider, remoteProvider);
    }

    @Override
    public PostRepository get() {
        // Both providers are called on every get(), cache first and then remote, even though the
        // repository does not keep the cache store.
        return new PostRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
