/*
 * Holds the favorites cache data store and hands it out as a StoryDataSource.
 */
package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.repository.story.StoryDataSource;

import kotlin.jvm.internal.Intrinsics;

public class FavoriteRepository {
    private final FavoriteCacheDataStore favoriteCacheDataStore;

    public FavoriteRepository(FavoriteCacheDataStore favoriteCacheDataStore2) {
        Intrinsics.checkParameterIsNotNull(favoriteCacheDataStore2, "favoriteCacheDataStore");
        this.favoriteCacheDataStore = favoriteCacheDataStore2;
    }

    /**
     * Returns the same instance on every call.
     */
    public StoryDataSource getFavoriteCacheDataStore() {
        return this.favoriteCacheDataStore;
    }
}
