package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;

import g.y.b.f_2;

/**
 * Only the cache store is exposed, as CacheProgressDataSource, because it is the store that
 * implements the progress operations.
 */
public class StoredRepository {
    private final StoredCacheDataStore storedCacheDataStore;

    public StoredRepository(StoredCacheDataStore storedCacheDataStore2, StoredRemoteDataStore storedRemoteDataStore) {
        f_2.c(storedCacheDataStore2, "storedCacheDataStore");
        f_2.c(storedRemoteDataStore, "storedRemoteDataStore");
        this.storedCacheDataStore = storedCacheDataStore2;
    }

    public CacheProgressDataSource getStoredCacheDataStore() {
        return this.storedCacheDataStore;
    }
}
