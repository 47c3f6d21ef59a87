/*
 * Dagger factory that builds a HighlightRemoteDataStore from a provided HighlightDataSource.
 */
package com.dralavia.storysaver.highlight.data;

import com.dralavia.storysaver.repository.highlight.HighlightDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightRemoteDataStoreFactory implements Factory<HighlightRemoteDataStore> {
    private final Provider<HighlightDataSource> highlightRemote;

    public HighlightRemoteDataStoreFactory(Provider<HighlightDataSource> highlightRemote2) {
        this.highlightRemote = highlightRemote2;
    }

    public static HighlightRemoteDataStoreFactory create(Provider<HighlightDataSource> highlightRemote2) {
        return new HighlightRemoteDataStoreFactory(highlightRemote2);
    }

    public HighlightRemoteDataStore get() {
        // Each get() constructs a new data store around the source the provider returns at that
        // moment.
        return new HighlightRemoteDataStore(this.highlightRemote.get());
    }
}
