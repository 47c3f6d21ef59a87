/*
 * Dagger factory that builds a StoredRemoteDataStore from a provided CacheProgressContract.
 */
package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoredRemoteDataStoreFactory implements Factory<StoredRemoteDataStore> {
    private final Provider<CacheProgressContract> storedRemote;

    public StoredRemoteDataStoreFactory(Provider<CacheProgressContract> storedRemote2) {
        this.storedRemote = storedRemote2;
    }

    public static StoredRemoteDataStoreFactory create(Provider<CacheProgressContract> storedRemote2) {
        return new StoredRemoteDataStoreFactory(storedRemote2);
    }

    public StoredRemoteDataStore get() {
        // Each get() makes a new data store; a null from the provider makes its constructor throw.
        return new StoredRemoteDataStore(this.storedRemote.get());
    }
}
