package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileDataSource;

import d.b.c_2;
import f.a.a;

/**
 * remoteProvider.get() is called on every get() and nothing is cached here, so each call yields a
 * separate PostRemoteDataStore.
 */
public final class PostRemoteDataStoreFactory implements c_2<PostRemoteDataStore>
{
    private final a<ProfileDataSource> remoteProvider;

    public PostRemoteDataStoreFactory(final a<ProfileDataSource> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    public static PostRemoteDataStoreFactory create(final a<ProfileDataSource> remoteProvider) {
        return new PostRemoteDataStoreFactory(remoteProvider);
    }

    @Override
    public PostRemoteDataStore get() {
        return new PostRemoteDataStore(this.remoteProvider.get());
    }
}
