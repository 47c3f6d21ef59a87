/*
 * Dagger factory for ReelsCacheDataStore: get() takes a SessionRepository from cacheProvider and
 * wraps it in a new store, whose constructor rejects null.
 */
package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.repository.session.SessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReelsCacheDataStoreFactory implements Factory<ReelsCacheDataStore>
{
    private final Provider<SessionRepository> cacheProvider;

    public ReelsCacheDataStoreFactory(final Provider<SessionRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static ReelsCacheDataStoreFactory create(final Provider<SessionRepository> cacheProvider) {
        return new ReelsCacheDataStoreFactory(cacheProvider);
    }

    @Override
    public ReelsCacheDataStore get() {
        // A new store is built on each call, around the repository the provider returns at that
        // time.
        return new ReelsCacheDataStore(this.cacheProvider.get());
    }
}
