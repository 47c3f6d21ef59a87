/*
 * Wraps a ProfileDataSource so it can serve as a ProfileRepository, which PostRepository hands out
 * through getPostDataStore. Each method returns the source's Single as it is, with no scheduling,
 * caching or error handling added here.
 */
package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.repository.profile.ProfileDataSource;
import com.dralavia.storysaver.repository.profile.ProfileRepository;

import io.reactivex.Single;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

/**
 * Forwards each ProfileRepository call unchanged to the ProfileDataSource given at construction.
 * Every argument, including after, goes through checkParameterIsNotNull with its parameter name before the remote source
 * is reached.
 */
public class PostRemoteDataStore implements ProfileRepository
{
	/**
	 * Set once in the constructor and never replaced, so every call on one instance reaches the
	 * same source.
	 */
	private final ProfileDataSource remote;

	public PostRemoteDataStore(final ProfileDataSource postRemote)
	{
		// A null source fails here, naming postRemote, so it is caught at construction rather than
		// on the first query.
		checkParameterIsNotNull(postRemote, "postRemote");
		remote = postRemote;
	}

	@Override
	public Single<PostsInfoEntity> getProfileData(final String userId, final String after)
	{
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(after, "after");
		// The Single is the source's own, so when the request runs and how it fails follow the
		// source's behavior.
		return remote.getProfileData(userId, after);
	}

	@Override
	public Single<PostsAndIgtvFirstPageEntity> getProfileInfo(final String username)
	{
		checkParameterIsNotNull(username, "username");
		return remote.getProfileInfo(username);
	}

	@Override
	public Single<PostsInfoEntity> getProfileStats(final String userId, final String after)
	{
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(after, "after");
		return remote.getProfileStats(userId, after);
	}

	@Override
	public Single<PostEntity> getFollowers(final String shortcode)
	{
		checkParameterIsNotNull(shortcode, "shortcode");
		return remote.getFollowers(shortcode);
	}

	@Override
	public Single<PostEntity> getFollowing(final String shortcode)
	{
		checkParameterIsNotNull(shortcode, "shortcode");
		return remote.getFollowing(shortcode);
	}
}
