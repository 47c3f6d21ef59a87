/*
 * Exposes a StoryRepository of saved favorites as a StoryDataSource. Each method null-checks its
 * arguments and returns the repository's Rx object unchanged. getStories and getStoriesSnapshot
 * both yield a Single list of FavoriteEntity and are forwarded separately, so any difference
 * between them lies in the repository.
 */
package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.repository.story.StoryDataSource;
import com.dralavia.storysaver.repository.story.StoryRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class FavoriteCacheDataStore implements StoryDataSource {
    private final StoryRepository favoriteCache;

    public FavoriteCacheDataStore(StoryRepository favoriteCache) {
        Intrinsics.checkParameterIsNotNull(favoriteCache, "favoriteCache");
        this.favoriteCache = favoriteCache;
    }

    @Override
    public Single<List<FavoriteEntity>> getStories() {
        return this.favoriteCache.getStories();
    }

    @Override
    public Completable saveStory(String userId, String username, String fullName, String profilePicUrl) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        return this.favoriteCache.saveStory(userId, username, fullName, profilePicUrl);
    }

    @Override
    public Completable deleteStory(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Removal is keyed by userId alone.
        return this.favoriteCache.deleteStory(userId);
    }

    @Override
    public Single<List<FavoriteEntity>> getStoriesSnapshot() {
        return this.favoriteCache.getStoriesSnapshot();
    }
}
