/*
 * Pairs the search cache and remote stores and hands each out as a FollowDataSource. Only
 * getFollowUsers works on the remote one, and it is the one method the cache store throws for, so
 * callers pick the getter by method.
 */
package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.repository.follow.FollowDataSource;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

public class SearchUsersRepository
{
	private final SearchUsersCacheDataStore cacheDataStore;
	private final SearchUsersRemoteDataStore remoteDataStore;

	public SearchUsersRepository(
			final SearchUsersCacheDataStore searchUsersCacheDataStore,
			final SearchUsersRemoteDataStore searchUsersRemoteDataStore)
	{
		checkParameterIsNotNull(searchUsersCacheDataStore, "searchUsersCacheDataStore");
		checkParameterIsNotNull(searchUsersRemoteDataStore, "searchUsersRemoteDataStore");

		cacheDataStore = searchUsersCacheDataStore;
		remoteDataStore = searchUsersRemoteDataStore;
	}

	/**
	 * Returns the same stored instance on every call.
	 */
	public FollowDataSource getCacheDataStore()
	{
		return cacheDataStore;
	}

	public FollowDataSource getRemoteDataStore()
	{
		return remoteDataStore;
	}
}
