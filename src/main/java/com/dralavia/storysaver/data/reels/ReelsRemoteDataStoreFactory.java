/*
 * Dagger factory for ReelsRemoteDataStore: get() takes a SessionReader from remoteProvider and
 * passes it to a new store, which rejects null.
 */
package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.repository.session.SessionReader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReelsRemoteDataStoreFactory implements Factory<ReelsRemoteDataStore>
{
    private final Provider<SessionReader> remoteProvider;

    public ReelsRemoteDataStoreFactory(final Provider<SessionReader> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ReelsRemoteDataStoreFactory create(final Provider<SessionReader> remoteProvider) {
        return new ReelsRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public ReelsRemoteDataStore get() {
        // The provider is called once per get(), so each call yields a separate store instance.
        return new ReelsRemoteDataStore(this.remoteProvider.get());
    }
}
