/*
 * Implements SessionDataSource on top of a SessionRepository. The session token, credentials
 * check, and session read, save and current value go to reelsCache, while the followers page,
 * session users and both account lookups throw UnsupportedOperationException. ReelsRepository
 * hands this out as its cache store beside ReelsRemoteDataStore, which serves exactly the methods
 * this class rejects and rejects the ones it serves, so callers must pick the store by method.
 */
package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.repository.session.SessionDataSource;
import com.dralavia.storysaver.repository.session.SessionRepository;
import com.dralavia.storysaver.model2.SortOrder;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

public class ReelsCacheDataStore implements SessionDataSource
{
	/**
	 * Set once in the constructor; every method here that does not throw delegates to it.
	 */
	private final SessionRepository reelsCache;

	public ReelsCacheDataStore(final SessionRepository reelsCache)
	{
		checkParameterIsNotNull(reelsCache, "reelsCache");
		this.reelsCache = reelsCache;
	}

	@Override
	public String getSessionToken()
	{
		// Takes no argument to check; the token is read from reelsCache on each call and not held
		// here.
		return reelsCache.getSessionToken();
	}

	@Override
	public Single<Pair<List<MediaEntity>, Boolean>> getFollowersPage(final String userId)
	{
		checkParameterIsNotNull(userId, "userId");
		// The argument is null-checked before the throw, so a null userId fails on that check
		// first rather than with UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean checkCredentials(final String ownerId, final String userId)
	{
		checkParameterIsNotNull(ownerId, "ownerId");
		checkParameterIsNotNull(userId, "userId");
		return reelsCache.checkCredentials(ownerId, userId);
	}

	@Override
	public Single<SortOrder> getSession()
	{
		return reelsCache.getSession();
	}

	@Override
	public Single<List<UserEntity>> getSessionUsers()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * type goes through checkParameterIsNotNull here before reelsCache receives it.
	 */
	@Override
	public Completable saveSession(final SortOrder type)
	{
		checkParameterIsNotNull(type, "type");
		return reelsCache.saveSession(type);
	}

	@Override
	public Single<UserListEntity> getAccount(final String userId)
	{
		checkParameterIsNotNull(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public SortOrder getCurrentSession()
	{
		return reelsCache.getCurrentSession();
	}

	@Override
	public Single<UserListEntity> getAccountByCredentials(final String userId, final String endCursor)
	{
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(endCursor, "endCursor");
		throw new UnsupportedOperationException();
	}
}
