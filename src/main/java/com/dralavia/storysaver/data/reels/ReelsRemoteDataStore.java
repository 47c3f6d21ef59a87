package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.repository.session.SessionDataSource;
import com.dralavia.storysaver.repository.session.SessionReader;
import com.dralavia.storysaver.model2.SortOrder;

import e.a.b_2;
import e.a.q;

import g.j_2;

import java.util.List;

import static g.y.b.f_2.c;

/**
 * Remote half of SessionDataSource, exactly the complement of ReelsCacheDataStore. Followers page,
 * session users and account lookups go to reelsRemote. The token, credentials and session order
 * methods always throw here.
 */
public class ReelsRemoteDataStore implements SessionDataSource
{
	private final SessionReader reelsRemote;

	public ReelsRemoteDataStore(final SessionReader reelsRemote)
	{
		c(reelsRemote, "reelsRemote");
		this.reelsRemote = reelsRemote;
	}

	@Override
	public String getSessionToken()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public q<j_2<List<MediaEntity>, Boolean>> getFollowersPage(final String userId) {
		c(userId, "userId");
		return reelsRemote.getFollowersPage(userId);
	}

	@Override
	public boolean checkCredentials(final String ownerId, final String userId) {
		c(ownerId, "ownerId");
		c(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<SortOrder> getSession() {
		throw new UnsupportedOperationException();
	}

	@Override
	public q<List<UserEntity>> getSessionUsers() {
		return reelsRemote.getSessionUsers();
	}

	@Override
	public b_2 saveSession(final SortOrder type) {
		c(type, "type");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<UserListEntity> getAccount(final String userId) {
		c(userId, "userId");
		return reelsRemote.getAccount(userId);
	}

	@Override
	public SortOrder getCurrentSession() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both userId and endCursor go through c, so every call has to supply a cursor value.
	 */
	@Override
	public q<UserListEntity> getAccountByCredentials(final String userId, final String endCursor) {
		c(userId, "userId");
		c(endCursor, "endCursor");
		return reelsRemote.getAccountByCredentials(userId, endCursor);
	}
}
