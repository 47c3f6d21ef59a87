/*
 * Builds PostCacheDataStore instances for Dagger: each get() takes a ProfileContract from
 * cacheProvider and hands it to the store's constructor, which null-checks it and keeps nothing.
 */
package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostCacheDataStoreFactory implements Factory<PostCacheDataStore>
{
    private final Provider<ProfileContract> cacheProvider;

    public PostCacheDataStoreFactory(final Provider<ProfileContract> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static PostCacheDataStoreFactory create(final Provider<ProfileContract> cacheProvider) {
        return new PostCacheDataStoreFactory(cacheProvider);
    }

    @Override
    public PostCacheDataStore get() {
        // A fresh store is made on every call, and nothing here keeps the result.
        return new PostCacheDataStore(this.cacheProvider.get());
    }
}
