package com.dralavia.storysaver.favorite.data;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new FavoriteRepository on every get(). The FavoriteCacheDataStore is fetched from its
 * provider at that call.
 */
public final class FavoriteRepositoryFactory implements c_2<FavoriteRepository> {
    private final a<FavoriteCacheDataStore> favoriteCacheDataStore;

    public FavoriteRepositoryFactory(a<FavoriteCacheDataStore> favoriteCacheDataStore2) {
        this.favoriteCacheDataStore = favoriteCacheDataStore2;
    }

    public static FavoriteRepositoryFactory create(a<FavoriteCacheDataStore> favoriteCacheDataStore2) {
        return new FavoriteRepositoryFactory(favoriteCacheDataStore2);
    }

    public FavoriteRepository get() {
        return new FavoriteRepository(this.favoriteCacheDataStore.get());
    }
}
