package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileRepository;

import g.y.b.f_2;

/**
 * The ProfileRepository returned is always the one PostRemoteDataStore passed at construction, the
 * same instance on every call.
 */
public class PostRepository
{
    private final PostRemoteDataStore remoteDataStore;

    // The cache store is only null-checked; posts are always served by the remote store.
    public PostRepository(
            final PostCacheDataStore postCacheDataStore,
            final PostRemoteDataStore postRemoteDataStore)
    {
        f_2.c(postCacheDataStore, "postCacheDataStore");
        f_2.c(postRemoteDataStore, "postRemoteDataStore");
        this.remoteDataStore = postRemoteDataStore;
    }

    public ProfileRepository getPostDataStore() {
        return this.remoteDataStore;
    }
}
