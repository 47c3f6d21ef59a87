/*
 * Dagger factory for PostRemoteDataStore: get() asks remoteProvider for a ProfileDataSource and
 * wraps it in a new store, whose constructor rejects a null source.
 */
package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostRemoteDataStoreFactory implements Factory<PostRemoteDataStore>
{
    private final Provider<ProfileDataSource> remoteProvider;

    public PostRemoteDataStoreFactory(final Provider<ProfileDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static PostRemoteDataStoreFactory create(final Provider<ProfileDataSource> remoteProvider) {
        return new PostRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public PostRemoteDataStore get() {
        // Each call builds a new store around whatever source remoteProvider returns at that
        // moment.
        return new PostRemoteDataStore(this.remoteProvider.get());
    }
}
