/*
 * Declares story storage: a Completable save and delete keyed by id, and two Single reads that
 * return FavoriteEntity lists.
 */
package com.dralavia.storysaver.repository.story;

import com.dralavia.storysaver.entity.FavoriteEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface StoryDataSource {
    Completable deleteStory(String id);

    Single<List<FavoriteEntity>> getStories();

    Single<List<FavoriteEntity>> getStoriesSnapshot();

    Completable saveStory(String id, String username, String fullName, String picUrl);
}
