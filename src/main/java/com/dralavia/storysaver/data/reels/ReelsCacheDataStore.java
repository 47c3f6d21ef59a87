package com.dralavia.storysaver.data.reels;

import com.dralavia.storysaver.entity.MediaEntity;
import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.repository.session.SessionDataSource;
import com.dralavia.storysaver.repository.session.SessionRepository;
import com.dralavia.storysaver.model2.SortOrder;

import e.a.b_2;
import e.a.q;

import g.j_2;

import java.util.List;

import static g.y.b.f_2.c;

/**
 * Local half of SessionDataSource. The token, credential check and session order go to reelsCache.
 * The followers page, session users and account lookups always throw, and ReelsRemoteDataStore
 * serves them instead.
 */
public class ReelsCacheDataStore implements SessionDataSource
{
	private final SessionRepository reelsCache;

	public ReelsCacheDataStore(final SessionRepository reelsCache)
	{
		c(reelsCache, "reelsCache");
		this.reelsCache = reelsCache;
	}

	@Override
	public String getSessionToken()
	{
		return reelsCache.getSessionToken();
	}

	@Override
	public q<j_2<List<MediaEntity>, Boolean>> getFollowersPage(final String userId)
	{
		c(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean checkCredentials(final String ownerId, final String userId)
	{
		c(ownerId, "ownerId");
		c(userId, "userId");
		return reelsCache.checkCredentials(ownerId, userId);
	}

	@Override
	public q<SortOrder> getSession()
	{
		return reelsCache.getSession();
	}

	@Override
	public q<List<UserEntity>> getSessionUsers()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * type goes through c here before reelsCache receives it.
	 */
	@Override
	public b_2 saveSession(final SortOrder type)
	{
		c(type, "type");
		return reelsCache.saveSession(type);
	}

	@Override
	public q<UserListEntity> getAccount(final String userId)
	{
		c(userId, "userId");
		throw new UnsupportedOperationException();
	}

	@Override
	public SortOrder getCurrentSession()
	{
		return reelsCache.getCurrentSession();
	}

	@Override
	public q<UserListEntity> getAccountByCredentials(final String userId, final String endCursor)
	{
		c(userId, "userId");
		c(endCursor, "endCursor");
		throw new UnsupportedOperationException();
	}
}
