/*
 * Dagger factory that builds a FavoriteCacheDataStore from a provided StoryRepository.
 */
package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.repository.story.StoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteCacheDataStoreFactory implements Factory<FavoriteCacheDataStore> {
    private final Provider<StoryRepository> favoriteCache;

    public FavoriteCacheDataStoreFactory(Provider<StoryRepository> favoriteCache2) {
        this.favoriteCache = favoriteCache2;
    }

    public static FavoriteCacheDataStoreFactory create(Provider<StoryRepository> favoriteCache2) {
        return new FavoriteCacheDataStoreFactory(favoriteCache2);
    }

    public FavoriteCacheDataStore get() {
        // Each get() constructs a new data store around the repository the provider returns at
        // that moment.
        return new FavoriteCacheDataStore(this.favoriteCache.get());
    }
}
