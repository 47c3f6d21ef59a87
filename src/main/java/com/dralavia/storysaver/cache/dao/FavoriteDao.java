/*
 * Declares storage for CachedFavorite rows keyed by owner and user id; addFavorite reads
 * getMaxPosition(), sets one above it, then calls insertFavorite().
 */
package com.dralavia.storysaver.cache.dao;

import com.dralavia.storysaver.cache.model.CachedFavorite;

import java.util.List;

public abstract class FavoriteDao {
    public abstract CachedFavorite getFavorite(String ownerId, String userId);

    // Stores the favorite at the top of the list.
    public void addFavorite(CachedFavorite favorite) {
        // Example: a highest stored position of 6 gives this favorite 7.
        favorite.setPositionInList(getMaxPosition() + 1);
        insertFavorite(favorite);
    }

    public abstract void insertFavorite(CachedFavorite favorite);

    public abstract void deleteByOwnerId(String ownerId);

    public abstract void deleteByUserIdAndOwnerId(String userId, String ownerId);

    public abstract int getMaxPosition();

    public abstract List<CachedFavorite> getTaggedFavorites(String ownerId);

    public abstract List<CachedFavorite> getUntaggedFavorites(String ownerId);
}
