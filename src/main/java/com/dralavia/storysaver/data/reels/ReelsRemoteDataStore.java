/*
 * Implements SessionDataSource over a SessionReader, serving the four lookups that
 * ReelsCacheDataStore rejects: the followers page, session users, account by id and account by
 * credentials. The other five methods (session token, credentials check, and session read, save
 * and current value) throw UnsupportedOperationException, so callers must use ReelsRepository's
 * cache store for those.
 */
package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.repository.session.SessionDataSource;
import com.dralavia.storysaver.repository.session.SessionReader;
import com.dralavia.storysaver.model2.SortOrder;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

public class ReelsRemoteDataStore implements SessionDataSource
{
	/**
	 * Fixed at construction and read only by the four lookups this store serves.
	 */
	private final SessionReader reelsRemote;

	public ReelsRemoteDataStore(final SessionReader reelsRemote)
	{
		// A null reader is rejected here, naming reelsRemote, so no later call can reach a null
		// field.
		checkParameterIsNotNull(reelsRemote, "reelsRemote");
		this.reelsRemote = reelsRemote;
	}

	@Override
	public String getSessionToken()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<Pair<List<MediaEntity>, Boolean>> getFollowersPage(final String userId) {
		checkParameterIsNotNull(userId, "userId");
		// The reader's Single of a media list and Boolean pair is returned unchanged.
		return reelsRemote.getFollowersPage(userId);
	}

	@Override
	public boolean checkCredentials(final String ownerId, final String userId) {
		checkParameterIsNotNull(ownerId, "ownerId");
		checkParameterIsNotNull(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<SortOrder> getSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<List<UserEntity>> getSessionUsers() {
		return reelsRemote.getSessionUsers();
	}

	@Override
	public Completable saveSession(final SortOrder type) {
		checkParameterIsNotNull(type, "type");
		// As in checkCredentials, the argument is null-checked before the throw, so a null type
		// fails on that check instead.
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<UserListEntity> getAccount(final String userId) {
		checkParameterIsNotNull(userId, "userId");
		return reelsRemote.getAccount(userId);
	}

	@Override
	public SortOrder getCurrentSession() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both userId and endCursor go through checkParameterIsNotNull, so every call has to supply a cursor value.
	 */
	@Override
	public Single<UserListEntity> getAccountByCredentials(final String userId, final String endCursor) {
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(endCursor, "endCursor");
		return reelsRemote.getAccountByCredentials(userId, endCursor);
	}
}
