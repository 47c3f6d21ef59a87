package com.dralavia.storysaver.data.searchusers;

import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.repository.follow.FollowDataSource;
import com.dralavia.storysaver.repository.follow.FollowReader;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import java.util.List;

import static g.y.b.f_2.c;

/**
 * Remote half of FollowDataSource, the complement of SearchUsersCacheDataStore: only
 * getFollowUsers reaches searchUsersRemote. Every other method throws
 * UnsupportedOperationException, after its arguments go through c.
 */
public class SearchUsersRemoteDataStore implements FollowDataSource
{
	private final FollowReader searchUsersRemote;

	public SearchUsersRemoteDataStore(final FollowReader searchUsersRemote)
	{
		c(searchUsersRemote, "searchUsersRemote");
		this.searchUsersRemote = searchUsersRemote;
	}

	@Override
	public String getFollowToken()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public q<List<UserEntity>> getFollowUsers(final String search)
	{
		c(search, "search");
		return searchUsersRemote.getFollowUsers(search);
	}

	@Override
	public boolean isFollowing(final String ownerId, final String userId) {
		c(ownerId, "ownerId");
		c(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public b_2 clearFollows() {
		throw new UnsupportedOperationException();
	}

	@Override
	public f_2<List<SuggestionEntity>> getFollows(final String search) {
		c(search, "search");
		throw new UnsupportedOperationException();
	}

	@Override
	public b_2 followUser(final String name) {
		c(name, "name");
		throw new UnsupportedOperationException();
	}

	@Override
	public b_2 unfollowUser(final String name) {
		c(name, "name");
		throw new UnsupportedOperationException();
	}
}
