package com.dralavia.storysaver.repository.story;

import com.dralavia.storysaver.entity.FavoriteEntity;

import e.a.b_2;
import e.a.q;

import java.util.List;

/**
 * deleteStory takes only the id; saveStory takes it together with username, fullName and picUrl.
 */
public interface StoryDataSource {
    b_2 deleteStory(String id);

    q<List<FavoriteEntity>> getStories();

    q<List<FavoriteEntity>> getStoriesSnapshot();

    b_2 saveStory(String id, String username, String fullName, String picUrl);
}
