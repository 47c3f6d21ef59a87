/*
 * Dagger factory for SearchUsersCacheDataStore: it keeps one provider for the FollowRepository and
 * one for the SessionRepository, and get() draws from each to build a new store.
 */
package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.repository.follow.FollowRepository;
import com.dralavia.storysaver.repository.session.SessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchUsersCacheDataStoreFactory implements Factory<SearchUsersCacheDataStore>
{
    private final Provider<FollowRepository> searchUsersCacheProvider;
    private final Provider<SessionRepository> reelsCacheProvider;

    public SearchUsersCacheDataStoreFactory(final Provider<FollowRepository> searchUsersCacheProvider, final Provider<SessionRepository> reelsCacheProvider) {
        this.searchUsersCacheProvider = searchUsersCacheProvider;
        this.reelsCacheProvider = reelsCacheProvider;
    }

    public static SearchUsersCacheDataStoreFactory create(final Provider<FollowRepository> searchUsersCacheProvider, final Provider<SessionRepository> reelsCacheProvider) {
        return new SearchUsersCacheDataStoreFactory(searchUsersCacheProvider, reelsCacheProvider);
    }

    @Override
    public SearchUsersCacheDataStore get() {
        // The follow repository goes first and the session repository second, matching the
        // constructor; the two types differ, so swapped arguments would not compile.
        return new SearchUsersCacheDataStore(this.searchUsersCacheProvider.get(), this.reelsCacheProvider.get());
    }
}
