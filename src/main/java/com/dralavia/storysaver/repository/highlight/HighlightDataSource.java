package com.dralavia.storysaver.repository.highlight;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;

import e.a.q;

import java.util.List;

public interface HighlightDataSource {
    q<List<HighlightEntity>> getHighlights(String userId);

    /**
     * Keyed by highlightId, unlike getHighlights, which is keyed by userId.
     */
    q<List<MediaEntity>> getHighlightStories(String highlightId);
}
