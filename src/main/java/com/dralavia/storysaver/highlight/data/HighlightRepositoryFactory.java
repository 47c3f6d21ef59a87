/*
 * Dagger factory that builds a HighlightRepository from a provided HighlightRemoteDataStore.
 */
package com.dralavia.storysaver.highlight.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightRepositoryFactory implements Factory<HighlightRepository> {
    private final Provider<HighlightRemoteDataStore> highlightRemoteDataStore;

    public HighlightRepositoryFactory(Provider<HighlightRemoteDataStore> highlightRemoteDataStore2) {
        this.highlightRemoteDataStore = highlightRemoteDataStore2;
    }

    public static HighlightRepositoryFactory create(Provider<HighlightRemoteDataStore> highlightRemoteDataStore2) {
        return new HighlightRepositoryFactory(highlightRemoteDataStore2);
    }

    public HighlightRepository get() {
        // Each get() makes a new repository; a null from the provider makes its constructor throw.
        return new HighlightRepository(this.highlightRemoteDataStore.get());
    }
}
