package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.repository.profile.ProfileDataSource;
import com.dralavia.storysaver.repository.profile.ProfileRepository;

import e.a.q;

import static g.y.b.f_2.c;

/**
 * Forwards each ProfileRepository call unchanged to the ProfileDataSource given at construction.
 * Every argument, including after, goes through c with its parameter name before the remote source
 * is reached.
 */
public class PostRemoteDataStore implements ProfileRepository
{
	private final ProfileDataSource remote;

	/**
	 * The source is fixed for the lifetime of the store and cannot be swapped later.
	 */
	public PostRemoteDataStore(final ProfileDataSource postRemote)
	{
		c(postRemote, "postRemote");
		remote = postRemote;
	}

	@Override
	public q<PostsInfoEntity> getProfileData(final String userId, final String after)
	{
		c(userId, "userId");
		c(after, "after");
		return remote.getProfileData(userId, after);
	}

	@Override
	public q<PostsAndIgtvFirstPageEntity> getProfileInfo(final String username)
	{
		c(username, "username");
		return remote.getProfileInfo(username);
	}

	@Override
	public q<PostsInfoEntity> getProfileStats(final String userId, final String after)
	{
		c(userId, "userId");
		c(after, "after");
		return remote.getProfileStats(userId, after);
	}

	@Override
	public q<PostEntity> getFollowers(final String shortcode)
	{
		c(shortcode, "shortcode");
		return remote.getFollowers(shortcode);
	}

	@Override
	public q<PostEntity> getFollowing(final String shortcode)
	{
		c(shortcode, "shortcode");
		return remote.getFollowing(shortcode);
	}
}
