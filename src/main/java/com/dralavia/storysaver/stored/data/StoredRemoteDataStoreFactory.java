package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.repository.progress.CacheProgressContract;

import d.b.c_2;
import f.a.a;

/**
 * Builds a new StoredRemoteDataStore on every get(). The CacheProgressContract is fetched from
 * storedRemote at that call.
 */
public final class StoredRemoteDataStoreFactory implements c_2<StoredRemoteDataStore> {
    private final a<CacheProgressContract> storedRemote;

    public StoredRemoteDataStoreFactory(a<CacheProgressContract> storedRemote2) {
        this.storedRemote = storedRemote2;
    }

    public static StoredRemoteDataStoreFactory create(a<CacheProgressContract> storedRemote2) {
        return new StoredRemoteDataStoreFactory(storedRemote2);
    }

    public StoredRemoteDataStore get() {
        return new StoredRemoteDataStore(this.storedRemote.get());
    }
}
