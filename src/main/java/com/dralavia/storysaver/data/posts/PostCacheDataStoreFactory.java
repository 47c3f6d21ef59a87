package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileContract;

import d.b.c_2;
import f.a.a;

/**
 * cacheProvider.get() is called on every get() and the result is never kept, so each call builds a
 * separate PostCacheDataStore.
 */
public final class PostCacheDataStoreFactory implements c_2<PostCacheDataStore>
{
    private final a<ProfileContract> cacheProvider;

    public PostCacheDataStoreFactory(final a<ProfileContract> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static PostCacheDataStoreFactory create(final a<ProfileContract> cacheProvider) {
        return new PostCacheDataStoreFactory(cacheProvider);
    }

    @Override
    public PostCacheDataStore get() {
        return new PostCacheDataStore(this.cacheProvider.get());
    }
}
