/*
 * Dagger factory that builds a StoredCacheDataStore from a provided CacheProgressRepository.
 */
package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoredCacheDataStoreFactory implements Factory<StoredCacheDataStore> {
    private final Provider<CacheProgressRepository> storedCache;

    public StoredCacheDataStoreFactory(Provider<CacheProgressRepository> storedCache2) {
        this.storedCache = storedCache2;
    }

    public static StoredCacheDataStoreFactory create(Provider<CacheProgressRepository> storedCache2) {
        return new StoredCacheDataStoreFactory(storedCache2);
    }

    public StoredCacheDataStore get() {
        // Each get() constructs a new data store around the repository the provider returns at
        // that moment.
        return new StoredCacheDataStore(this.storedCache.get());
    }
}
