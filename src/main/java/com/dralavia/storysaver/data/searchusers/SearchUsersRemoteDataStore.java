/*
 * Supplies the network side of user search: getFollowUsers hands the search text to a FollowReader
 * and returns its Single of users unchanged. SearchUsersRepository exposes it as its remote store,
 * while the token, following checks and saved follows come from the cache store.
 */
package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.repository.follow.FollowDataSource;
import com.dralavia.storysaver.repository.follow.FollowReader;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

/**
 * Remote half of FollowDataSource, the complement of SearchUsersCacheDataStore: only
 * getFollowUsers reaches searchUsersRemote. Every other method throws
 * UnsupportedOperationException, after its arguments go through checkParameterIsNotNull.
 */
public class SearchUsersRemoteDataStore implements FollowDataSource
{
	/**
	 * Set once in the constructor and read only by getFollowUsers.
	 */
	private final FollowReader searchUsersRemote;

	public SearchUsersRemoteDataStore(final FollowReader searchUsersRemote)
	{
		// Null is rejected here, naming searchUsersRemote, so getFollowUsers never reaches a null
		// reader.
		checkParameterIsNotNull(searchUsersRemote, "searchUsersRemote");
		this.searchUsersRemote = searchUsersRemote;
	}

	@Override
	public String getFollowToken()
	{
		// Takes no arguments, so it throws at once; callers get the token from the cache store.
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<List<UserEntity>> getFollowUsers(final String search)
	{
		checkParameterIsNotNull(search, "search");
		return searchUsersRemote.getFollowUsers(search);
	}

	@Override
	public boolean isFollowing(final String ownerId, final String userId) {
		checkParameterIsNotNull(ownerId, "ownerId");
		checkParameterIsNotNull(userId, "userId");
		// The checks still run first, so a null ownerId fails there instead of reaching the throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public Completable clearFollows() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Flowable<List<SuggestionEntity>> getFollows(final String search) {
		checkParameterIsNotNull(search, "search");
		throw new UnsupportedOperationException();
	}

	@Override
	public Completable followUser(final String name) {
		checkParameterIsNotNull(name, "name");
		throw new UnsupportedOperationException();
	}

	@Override
	public Completable unfollowUser(final String name) {
		checkParameterIsNotNull(name, "name");
		throw new UnsupportedOperationException();
	}
}
