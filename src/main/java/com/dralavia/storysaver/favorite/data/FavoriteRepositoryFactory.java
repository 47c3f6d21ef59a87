/*
 * Dagger factory that builds a FavoriteRepository from a provided FavoriteCacheDataStore.
 */
package com.dralavia.storysaver.favorite.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
    private final Provider<FavoriteCacheDataStore> favoriteCacheDataStore;

    public FavoriteRepositoryFactory(Provider<FavoriteCacheDataStore> favoriteCacheDataStore2) {
        this.favoriteCacheDataStore = favoriteCacheDataStore2;
    }

    public static FavoriteRepositoryFactory create(Provider<FavoriteCacheDataStore> favoriteCacheDataStore2) {
        return new FavoriteRepositoryFactory(favoriteCacheDataStore2);
    }

    public FavoriteRepository get() {
        // Each get() makes a new repository; a null from the provider makes its constructor throw.
        return new FavoriteRepository(this.favoriteCacheDataStore.get());
    }
}
