/*
 * Declares two Single reads: the highlights of a user, and the media stories inside one highlight
 * chosen by its id.
 */
package com.dralavia.storysaver.repository.highlight;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;

import io.reactivex.Single;

import java.util.List;

public interface HighlightDataSource {
    Single<List<HighlightEntity>> getHighlights(String userId);

    Single<List<MediaEntity>> getHighlightStories(String highlightId);
}
