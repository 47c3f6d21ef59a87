package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.repository.follow.FollowRepository;
import com.dralavia.storysaver.repository.session.SessionRepository;

import d.b.c_2;
import f.a.a;

/**
 * The constructor takes searchUsersCache before reelsCache, and get() keeps that order. Both
 * providers are called on every get() and nothing is kept, so each call builds a new
 * SearchUsersCacheDataStore.
 */
public final class SearchUsersCacheDataStoreFactory implements c_2<SearchUsersCacheDataStore>
{
    private final a<FollowRepository> searchUsersCacheProvider;
    private final a<SessionRepository> reelsCacheProvider;

    public SearchUsersCacheDataStoreFactory(final a<FollowRepository> searchUsersCacheProvider, final a<SessionRepository> reelsCacheProvider) {
        this.searchUsersCacheProvider = searchUsersCacheProvider;
        this.reelsCacheProvider = reelsCacheProvider;
    }

    public static SearchUsersCacheDataStoreFactory create(final a<FollowRepository> searchUsersCacheProvider, final a<SessionRepository> reelsCacheProvider) {
        return new SearchUsersCacheDataStoreFactory(searchUsersCacheProvider, reelsCacheProvider);
    }

    @Override
    public SearchUsersCacheDataStore get() {
        return new SearchUsersCacheDataStore(this.searchUsersCacheProvider.get(), this.reelsCacheProvider.get());
    }
}
