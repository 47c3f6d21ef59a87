package com.dralavia.storysaver.data.posts;

import d.b.c_2;
import f.a.a;

public final class PostRepositoryFactory implements c_2<PostRepository>
{
    private final a<PostCacheDataStore> cacheProvider;
    private final a<PostRemoteDataStore> remoteProvider;

    public PostRepositoryFactory(final a<PostCacheDataStore> cacheProvider, final a<PostRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static PostRepositoryFactory create(final a<PostCacheDataStore> cacheProvider, final a<PostRemoteDataStore> remoteProvider) {
        return new PostRepositoryFactory(cacheProvider, remoteProvider);
    }

    /**
     * Both providers are called on each get(), cache before remote, so a new PostRepository is
     * built every time even though only the remote store is kept.
     */
    @Override
    public PostRepository get() {
        return new PostRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
