package com.dralavia.storysaver.data.reels;

import d.b.c_2;
import f.a.a;

/**
 * Both providers are called on each get(), cache before remote, and a new ReelsRepository results
 * every time.
 */
public final class ReelsRepositoryFactory implements c_2<ReelsRepository>
{
    private final a<ReelsCacheDataStore> cacheProvider;
    private final a<ReelsRemoteDataStore> remoteProvider;

    public ReelsRepositoryFactory(final a<ReelsCacheDataStore> cacheProvider, final a<ReelsRemoteDataStore> remoteProvider) {
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static ReelsRepositoryFactory create(final a<ReelsCacheDataStore> cacheProvider, final a<ReelsRemoteDataStore> remoteProvider) {
        return new ReelsRepositoryFactory(cacheProvider, remoteProvider);
    }

    @Override
    public ReelsRepository get() {
        return new ReelsRepository(this.cacheProvider.get(), this.remoteProvider.get());
    }
}
