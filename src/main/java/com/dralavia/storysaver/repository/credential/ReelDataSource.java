/*
 * Declares five reel reads keyed by a string id, each returning an RxJava Single that emits one
 * value or an error.
 */
package com.dralavia.storysaver.repository.credential;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.SearchResultEntity;
import com.dralavia.storysaver.entity.TagPostsInfoEntity;

import io.reactivex.Single;

import java.util.List;

public interface ReelDataSource {
    Single<TagPostsInfoEntity> getReel(String id);

    Single<List<SearchResultEntity>> getReelHighlights(String id);

    Single<List<SearchResultEntity>> getReelItems(String id);

    /**
     * Takes a cursor string beside the id; it is the only method here with a second argument.
     */
    Single<TagPostsInfoEntity> getReelByOwner(String id, String cursor);

    Single<List<MediaEntity>> getReelViewers(String id);
}
