package com.dralavia.storysaver.stored.data;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new StoredRepository on every get(). Both stores are fetched from their providers at
 * that call, in the order cache then remote.
 */
public final class StoredRepositoryFactory implements c_2<StoredRepository> {
    private final a<StoredCacheDataStore> storedCacheDataStore;
    private final a<StoredRemoteDataStore> storedRemoteDataStore;

    public StoredRepositoryFactory(a<StoredCacheDataStore> storedCacheDataStore2, a<StoredRemoteDataStore> storedRemoteDataStore2) {
        this.storedCacheDataStore = storedCacheDataStore2;
        this.storedRemoteDataStore = storedRemoteDataStore2;
    }

    public static StoredRepositoryFactory create(a<StoredCacheDataStore> storedCacheDataStore2, a<StoredRemoteDataStore> storedRemoteDataStore2) {
        return new StoredRepositoryFactory(storedCacheDataStore2, storedRemoteDataStore2);
    }

    public StoredRepository get() {
        return new StoredRepository(this.storedCacheDataStore.get(), this.storedRemoteDataStore.get());
    }
}
