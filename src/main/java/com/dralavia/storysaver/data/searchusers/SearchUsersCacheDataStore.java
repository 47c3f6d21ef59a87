package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.repository.follow.FollowDataSource;
import com.dralavia.storysaver.repository.follow.FollowRepository;
import com.dralavia.storysaver.repository.session.SessionRepository;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

import static g.y.b.f_2.c;

/**
 * Local half of FollowDataSource. Saved follows go to searchUsersCache. The token and isFollowing
 * read reelsCache, making the same SessionRepository calls ReelsCacheDataStore uses for
 * getSessionToken and checkCredentials. getFollowUsers always throws.
 */
public class SearchUsersCacheDataStore implements FollowDataSource
{
	private final SessionRepository reelsCache;
	private final FollowRepository searchUsersCache;

	public SearchUsersCacheDataStore(final FollowRepository searchUsersCache, final SessionRepository reelsCache)
	{
		c(searchUsersCache, "searchUsersCache");
		c(reelsCache, "reelsCache");
		this.searchUsersCache = searchUsersCache;
		this.reelsCache = reelsCache;
	}

	@Override
	public String getFollowToken()
	{
		return reelsCache.getSessionToken();
	}

	@Override
	public q<List<UserEntity>> getFollowUsers(final String search)
	{
		c(search, "search");
		throw new UnsupportedOperationException();
	}

	/**
	 * ownerId and userId go through c before reelsCache sees them.
	 */
	@Override
	public boolean isFollowing(final String ownerId, final String userId) {
		c(ownerId, "ownerId");
		c(userId, "userId");
		return reelsCache.checkCredentials(ownerId, userId);
	}

	@Override
	public b_2 clearFollows() {
		return searchUsersCache.clearFollows();
	}

	@Override
	public f_2<List<SuggestionEntity>> getFollows(final String search) {
		c(search, "search");
		return searchUsersCache.getFollows(search);
	}

	@Override
	public b_2 followUser(final String name) {
		c(name, "name");
		return searchUsersCache.followUser(name);
	}

	@Override
	public b_2 unfollowUser(final String name) {
		c(name, "name");
		return searchUsersCache.unfollowUser(name);
	}
}
