package com.dralavia.storysaver.highlight.data;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new HighlightRepository on every get(). The HighlightRemoteDataStore is fetched from
 * its provider at that call, not when the factory is created.
 */
public final class HighlightRepositoryFactory implements c_2<HighlightRepository> {
    private final a<HighlightRemoteDataStore> highlightRemoteDataStore;

    public HighlightRepositoryFactory(a<HighlightRemoteDataStore> highlightRemoteDataStore2) {
        this.highlightRemoteDataStore = highlightRemoteDataStore2;
    }

    public static HighlightRepositoryFactory create(a<HighlightRemoteDataStore> highlightRemoteDataStore2) {
        return new HighlightRepositoryFactory(highlightRemoteDataStore2);
    }

    public HighlightRepository get() {
        return new HighlightRepository(this.highlightRemoteDataStore.get());
    }
}
