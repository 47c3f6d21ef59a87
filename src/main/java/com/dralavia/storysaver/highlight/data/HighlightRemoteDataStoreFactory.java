package com.dralavia.storysaver.highlight.data;

import com.dralavia.storysaver.repository.highlight.HighlightDataSource;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new HighlightRemoteDataStore on every get(). The HighlightDataSource is fetched from
 * highlightRemote at that call, not when the factory is created.
 */
public final class HighlightRemoteDataStoreFactory implements c_2<HighlightRemoteDataStore> {
    private final a<HighlightDataSource> highlightRemote;

    public HighlightRemoteDataStoreFactory(a<HighlightDataSource> highlightRemote2) {
        this.highlightRemote = highlightRemote2;
    }

    public static HighlightRemoteDataStoreFactory create(a<HighlightDataSource> highlightRemote2) {
        return new HighlightRemoteDataStoreFactory(highlightRemote2);
    }

    public HighlightRemoteDataStore get() {
        return new HighlightRemoteDataStore(this.highlightRemote.get());
    }
}
