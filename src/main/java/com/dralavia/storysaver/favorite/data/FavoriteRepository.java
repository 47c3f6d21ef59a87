package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.repository.story.StoryDataSource;

import g.y.b.f_2;

/**
 * Favorites have only a cache store. It is exposed as StoryDataSource, so callers see only the
 * interface.
 */
public class FavoriteRepository {
    private final FavoriteCacheDataStore favoriteCacheDataStore;

    public FavoriteRepository(FavoriteCacheDataStore favoriteCacheDataStore2) {
        f_2.c(favoriteCacheDataStore2, "favoriteCacheDataStore");
        this.favoriteCacheDataStore = favoriteCacheDataStore2;
    }

    public StoryDataSource getFavoriteCacheDataStore() {
        return this.favoriteCacheDataStore;
    }
}
