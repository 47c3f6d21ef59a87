package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressRepository;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new StoredCacheDataStore on every get(). The CacheProgressRepository is fetched from
 * storedCache at that call.
 */
public final class StoredCacheDataStoreFactory implements c_2<StoredCacheDataStore> {
    private final a<CacheProgressRepository> storedCache;

    public StoredCacheDataStoreFactory(a<CacheProgressRepository> storedCache2) {
        this.storedCache = storedCache2;
    }

    public static StoredCacheDataStoreFactory create(a<CacheProgressRepository> storedCache2) {
        return new StoredCacheDataStoreFactory(storedCache2);
    }

    public StoredCacheDataStore get() {
        return new StoredCacheDataStore(this.storedCache.get());
    }
}
