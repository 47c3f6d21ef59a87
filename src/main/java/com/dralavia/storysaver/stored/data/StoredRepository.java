/*
 * Holds the stored-media cache data store and hands it out as a CacheProgressDataSource; the
 * constructor also requires a non-null StoredRemoteDataStore.
 */
package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;

import kotlin.jvm.internal.Intrinsics;

public class StoredRepository {
    private final StoredCacheDataStore storedCacheDataStore;

    public StoredRepository(StoredCacheDataStore storedCacheDataStore2, StoredRemoteDataStore storedRemoteDataStore) {
        Intrinsics.checkParameterIsNotNull(storedCacheDataStore2, "storedCacheDataStore");
        // Both arguments must be non-null or construction throws.
        Intrinsics.checkParameterIsNotNull(storedRemoteDataStore, "storedRemoteDataStore");
        this.storedCacheDataStore = storedCacheDataStore2;
    }

    /**
     * Returns the same instance on every call, typed as the interface.
     */
    public CacheProgressDataSource getStoredCacheDataStore() {
        return this.storedCacheDataStore;
    }
}
