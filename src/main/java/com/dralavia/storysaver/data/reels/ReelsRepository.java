/*
 * Holds the reels cache and remote stores and hands each out as a SessionDataSource. Each store
 * throws for the methods the other serves, so callers must choose the getter by the method they
 * need.
 */
package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.repository.session.SessionDataSource;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

public class ReelsRepository
{
	private final ReelsCacheDataStore cacheDataStore;
	private final ReelsRemoteDataStore remoteDataStore;

	public ReelsRepository(
			final ReelsCacheDataStore reelsCacheDataStore,
			final ReelsRemoteDataStore reelsRemoteDataStore)
	{
		// Both stores are required, and a null for either fails here before any field is set.
		checkParameterIsNotNull(reelsCacheDataStore, "reelsCacheDataStore");
		checkParameterIsNotNull(reelsRemoteDataStore, "reelsRemoteDataStore");

		cacheDataStore = reelsCacheDataStore;
		remoteDataStore = reelsRemoteDataStore;
	}

	public SessionDataSource getCacheDataStore()
	{
		return cacheDataStore;
	}

	public SessionDataSource getRemoteDataStore()
	{
		return remoteDataStore;
	}
}
