/*
 * Holds the remote highlight data store and hands it out as the domain HighlightRepository
 * interface.
 */
package com.dralavia.storysaver.highlight.data;


import kotlin.jvm.internal.Intrinsics;

public class HighlightRepository {
    private final HighlightRemoteDataStore highlightRemoteDataStore;

    public HighlightRepository(HighlightRemoteDataStore highlightRemoteDataStore2) {
        Intrinsics.checkParameterIsNotNull(highlightRemoteDataStore2, "highlightRemoteDataStore");
        this.highlightRemoteDataStore = highlightRemoteDataStore2;
    }

    /**
     * Written fully qualified because this class shares the simple name HighlightRepository with
     * the interface it returns.
     */
    public com.dralavia.storysaver.repository.highlight.HighlightRepository getHighlightRemoteDataStore() {
        return this.highlightRemoteDataStore;
    }
}
