package com.dralavia.storysaver.highlight.data;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.repository.highlight.HighlightDataSource;
import com.dralavia.storysaver.data.repository.highlight.HighlightDataStore;

import e.a.q;

import g.y.b.f_2;

import java.util.List;

/**
 * Both highlight queries are forwarded to highlightRemote. Nothing is cached here.
 */
public class HighlightRemoteDataStore implements HighlightDataStore {
    private final HighlightDataSource highlightRemote;

    public HighlightRemoteDataStore(HighlightDataSource highlightRemote2) {
        f_2.c(highlightRemote2, "highlightRemote");
        this.highlightRemote = highlightRemote2;
    }

    @Override
    public q<List<HighlightEntity>> getHighlights(String userId) {
        f_2.c(userId, "userId");
        return this.highlightRemote.getHighlights(userId);
    }

    /**
     * This takes a highlight reel id, not the user id that getHighlights takes. Both are Strings,
     * so mixing them up still compiles.
     */
    @Override
    public q<List<MediaEntity>> getHighlightStories(String highlightReelId) {
        f_2.c(highlightReelId, "highlightReelId");
        return this.highlightRemote.getHighlightStories(highlightReelId);
    }
}
