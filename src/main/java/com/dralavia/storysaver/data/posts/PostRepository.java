/*
 * Hands out the posts data store as a ProfileRepository: getPostDataStore returns the remote store
 * given at construction, so callers get PostRemoteDataStore's forwarding behavior.
 */
package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.repository.profile.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public class PostRepository
{
    private final PostRemoteDataStore remoteDataStore;

    // The cache store is only null-checked; posts are always served by the remote store.
    public PostRepository(
            final PostCacheDataStore postCacheDataStore,
            final PostRemoteDataStore postRemoteDataStore)
    {
        Intrinsics.checkParameterIsNotNull(postCacheDataStore, "postCacheDataStore");
        Intrinsics.checkParameterIsNotNull(postRemoteDataStore, "postRemoteDataStore");
        this.remoteDataStore = postRemoteDataStore;
    }

    /**
     * Returns the same instance on every call, typed as the interface so callers need not know the
     * concrete store.
     */
    public ProfileRepository getPostDataStore() {
        return this.remoteDataStore;
    }
}
