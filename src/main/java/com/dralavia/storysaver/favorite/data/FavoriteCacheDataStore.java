package com.dralavia.storysaver.favorite.data;

import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.repository.story.StoryDataSource;
import com.dralavia.storysaver.repository.story.StoryRepository;

import e.a.b_2;
import e.a.q;

import g.y.b.f_2;

import java.util.List;

/**
 * Every StoryDataSource method is supported here. Each call is forwarded to favoriteCache with the
 * same arguments.
 */
public class FavoriteCacheDataStore implements StoryDataSource {
    private final StoryRepository favoriteCache;

    public FavoriteCacheDataStore(StoryRepository favoriteCache) {
        f_2.c(favoriteCache, "favoriteCache");
        this.favoriteCache = favoriteCache;
    }

    @Override
    public q<List<FavoriteEntity>> getStories() {
        return this.favoriteCache.getStories();
    }

    /**
     * The arguments must reach favoriteCache in this order: userId, username, fullName,
     * profilePicUrl. All four are Strings, so swapping two would still compile but would store the
     * values in the wrong fields.
     */
    @Override
    public b_2 saveStory(String userId, String username, String fullName, String profilePicUrl) {
        f_2.c(userId, "userId");
        f_2.c(username, "username");
        f_2.c(fullName, "fullName");
        f_2.c(profilePicUrl, "profilePicUrl");
        return this.favoriteCache.saveStory(userId, username, fullName, profilePicUrl);
    }

    @Override
    public b_2 deleteStory(String userId) {
        f_2.c(userId, "userId");
        return this.favoriteCache.deleteStory(userId);
    }

    @Override
    public q<List<FavoriteEntity>> getStoriesSnapshot() {
        return this.favoriteCache.getStoriesSnapshot();
    }
}
