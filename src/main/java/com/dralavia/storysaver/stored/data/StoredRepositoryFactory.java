/*
 * Dagger factory for StoredRepository: each get() pulls one cache store and one remote store from
 * its providers and passes them to a new repository.
 */
package com.dralavia.storysaver.stored.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoredRepositoryFactory implements Factory<StoredRepository> {
    private final Provider<StoredCacheDataStore> storedCacheDataStore;
    private final Provider<StoredRemoteDataStore> storedRemoteDataStore;

    public StoredRepositoryFactory(Provider<StoredCacheDataStore> storedCacheDataStore2, Provider<StoredRemoteDataStore> storedRemoteDataStore2) {
        this.storedCacheDataStore = storedCacheDataStore2;
        this.storedRemoteDataStore = storedRemoteDataStore2;
    }

    public static StoredRepositoryFactory create(Provider<StoredCacheDataStore> storedCacheDataStore2, Provider<StoredRemoteDataStore> storedRemoteDataStore2) {
        return new StoredRepositoryFactory(storedCacheDataStore2, storedRemoteDataStore2);
    }

    public StoredRepository get() {
        // Both providers are invoked on each get(), in argument order, and the repository
        // constructor throws if either returns null.
        return new StoredRepository(this.storedCacheDataStore.get(), this.storedRemoteDataStore.get());
    }
}
