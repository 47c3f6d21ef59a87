/*
 * Exposes the same two Single reads as HighlightDataSource, a user's highlight list and the media
 * of one highlight looked up by id.
 */
package com.dralavia.storysaver.repository.highlight;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;

import io.reactivex.Single;

import java.util.List;

public interface HighlightRepository {
    Single<List<HighlightEntity>> getHighlights(String userId);

    Single<List<MediaEntity>> getHighlightStories(String highlightId);
}
