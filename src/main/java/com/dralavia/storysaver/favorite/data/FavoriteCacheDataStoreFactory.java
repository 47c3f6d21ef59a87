package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.repository.story.StoryRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new FavoriteCacheDataStore on every get(). The StoryRepository is fetched from
 * favoriteCache at that call.
 */
public final class FavoriteCacheDataStoreFactory implements c_2<FavoriteCacheDataStore> {
    private final a<StoryRepository> favoriteCache;

    public FavoriteCacheDataStoreFactory(a<StoryRepository> favoriteCache2) {
        this.favoriteCache = favoriteCache2;
    }

    public static FavoriteCacheDataStoreFactory create(a<StoryRepository> favoriteCache2) {
        return new FavoriteCacheDataStoreFactory(favoriteCache2);
    }

    public FavoriteCacheDataStore get() {
        return new FavoriteCacheDataStore(this.favoriteCache.get());
    }
}
