/*
 * Declares the same four story operations as StoryDataSource with identical signatures: save and
 * delete by id as Completable, plus two Single list reads.
 */
package com.dralavia.storysaver.repository.story;

import com.dralavia.storysaver.entity.FavoriteEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface StoryRepository {
    Completable deleteStory(String id);

    Single<List<FavoriteEntity>> getStories();

    Single<List<FavoriteEntity>> getStoriesSnapshot();

    Completable saveStory(String id, String username, String fullName, String picUrl);
}
