/*
 * Implements FollowDataSource with two local repositories. The follow token and following check go
 * to the SessionRepository reelsCache, while the saved-follows methods (get, follow, unfollow and
 * clear) go to the FollowRepository searchUsersCache. Only getFollowUsers throws
 * UnsupportedOperationException, and SearchUsersRemoteDataStore serves that one.
 */
package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.repository.follow.FollowDataSource;
import com.dralavia.storysaver.repository.follow.FollowRepository;
import com.dralavia.storysaver.repository.session.SessionRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

public class SearchUsersCacheDataStore implements FollowDataSource
{
	/**
	 * The same SessionRepository type that the reels cache store wraps; here its session token
	 * serves as the follow token and its checkCredentials answers isFollowing.
	 */
	private final SessionRepository reelsCache;
	private final FollowRepository searchUsersCache;

	/**
	 * Arguments come follows-first and session-second, and SearchUsersCacheDataStoreFactory passes
	 * them in that order.
	 */
	public SearchUsersCacheDataStore(final FollowRepository searchUsersCache, final SessionRepository reelsCache)
	{
		checkParameterIsNotNull(searchUsersCache, "searchUsersCache");
		checkParameterIsNotNull(reelsCache, "reelsCache");
		this.searchUsersCache = searchUsersCache;
		this.reelsCache = reelsCache;
	}

	@Override
	public String getFollowToken()
	{
		// The follow token is the session token itself, read from reelsCache on each call.
		return reelsCache.getSessionToken();
	}

	@Override
	public Single<List<UserEntity>> getFollowUsers(final String search)
	{
		checkParameterIsNotNull(search, "search");
		throw new UnsupportedOperationException();
	}

	/**
	 * ownerId and userId go through checkParameterIsNotNull before reelsCache sees them.
	 */
	@Override
	public boolean isFollowing(final String ownerId, final String userId) {
		checkParameterIsNotNull(ownerId, "ownerId");
		checkParameterIsNotNull(userId, "userId");
		return reelsCache.checkCredentials(ownerId, userId);
	}

	@Override
	public Completable clearFollows() {
		return searchUsersCache.clearFollows();
	}

	@Override
	public Flowable<List<SuggestionEntity>> getFollows(final String search) {
		checkParameterIsNotNull(search, "search");
		return searchUsersCache.getFollows(search);
	}

	@Override
	public Completable followUser(final String name) {
		checkParameterIsNotNull(name, "name");
		return searchUsersCache.followUser(name);
	}

	@Override
	public Completable unfollowUser(final String name) {
		checkParameterIsNotNull(name, "name");
		return searchUsersCache.unfollowUser(name);
	}
}
