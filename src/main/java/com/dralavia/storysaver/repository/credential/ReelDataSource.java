package com.dralavia.storysaver.repository.credential;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.entity.TagPostsInfoEntity;

import e.a.q;

import java.util.List;

public interface ReelDataSource {
    q<TagPostsInfoEntity> getReel(String id);

    q<List<SearchResultEntity>> getReelHighlights(String id);

    q<List<SearchResultEntity>> getReelItems(String id);

    /**
     * The only reel call that takes a cursor; it returns the same type as getReel.
     */
    q<TagPostsInfoEntity> getReelByOwner(String id, String cursor);

    q<List<MediaEntity>> getReelViewers(String id);
}
