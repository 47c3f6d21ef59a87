package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.repository.session.SessionReader;

import d.b.c_2;
import f.a.a;

/**
 * remoteProvider.get() is called on every get() and nothing is reused, so each call yields a new
 * ReelsRemoteDataStore.
 */
public final class ReelsRemoteDataStoreFactory implements c_2<ReelsRemoteDataStore>
{
    private final a<SessionReader> remoteProvider;

    public ReelsRemoteDataStoreFactory(final a<SessionReader> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static ReelsRemoteDataStoreFactory create(final a<SessionReader> remoteProvider) {
        return new ReelsRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public ReelsRemoteDataStore get() {
        return new ReelsRemoteDataStore(this.remoteProvider.get());
    }
}
