package com.dralavia.storysaver.repository.highlight;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;

import e.a.q;

import java.util.List;

/**
 * Matches HighlightDataSource method for method: highlights per user, stories per highlight.
 */
public interface HighlightRepository {
    q<List<HighlightEntity>> getHighlights(String userId);

    q<List<MediaEntity>> getHighlightStories(String highlightId);
}
