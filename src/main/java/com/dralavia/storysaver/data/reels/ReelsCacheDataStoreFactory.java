package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.repository.session.SessionRepository;

import d.b.c_2;
import f.a.a;

/**
 * cacheProvider.get() is called on every get() and the result is not kept, so each call yields a
 * new ReelsCacheDataStore.
 */
public final class ReelsCacheDataStoreFactory implements c_2<ReelsCacheDataStore>
{
    private final a<SessionRepository> cacheProvider;

    public ReelsCacheDataStoreFactory(final a<SessionRepository> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public static ReelsCacheDataStoreFactory create(final a<SessionRepository> cacheProvider) {
        return new ReelsCacheDataStoreFactory(cacheProvider);
    }

    @Override
    public ReelsCacheDataStore get() {
        return new ReelsCacheDataStore(this.cacheProvider.get());
    }
}
