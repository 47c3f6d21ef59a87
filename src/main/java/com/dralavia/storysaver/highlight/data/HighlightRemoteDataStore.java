/*
 * Implements the domain HighlightRepository interface by forwarding to a HighlightDataSource.
 * getHighlights fetches a user's highlight list by userId, and getHighlightStories fetches the
 * media of one highlight by its reel id; both null-check the id and return the source's Single
 * unchanged.
 */
package com.dralavia.storysaver.highlight.data;

import com.dralavia.storysaver.entity.HighlightEntity;
import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.repository.highlight.HighlightDataSource;
import com.dralavia.storysaver.repository.highlight.HighlightRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class HighlightRemoteDataStore implements HighlightRepository {
    private final HighlightDataSource highlightRemote;

    public HighlightRemoteDataStore(HighlightDataSource highlightRemote2) {
        Intrinsics.checkParameterIsNotNull(highlightRemote2, "highlightRemote");
        this.highlightRemote = highlightRemote2;
    }

    @Override
    public Single<List<HighlightEntity>> getHighlights(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Errors emitted by the source's Single reach the subscriber unchanged.
        return this.highlightRemote.getHighlights(userId);
    }

    @Override
    public Single<List<MediaEntity>> getHighlightStories(String highlightReelId) {
        Intrinsics.checkParameterIsNotNull(highlightReelId, "highlightReelId");
        // Keyed by the reel id of a single highlight, not by user id.
        return this.highlightRemote.getHighlightStories(highlightReelId);
    }
}
