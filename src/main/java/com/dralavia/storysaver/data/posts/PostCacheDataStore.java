package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.repository.profile.ProfileContract;
import com.dralavia.storysaver.repository.profile.ProfileRepository;

import e.a.q;

import static g.y.b.f_2.c;

/**
 * Every method passes its arguments to c and then throws UnsupportedOperationException.
 * PostRepository never hands out this store, so profile data comes from PostRemoteDataStore.
 */
public class PostCacheDataStore implements ProfileRepository
{
	/**
	 * postCache goes through c but is not kept, so the instance holds no state.
	 */
	public PostCacheDataStore(final ProfileContract postCache)
	{
		c(postCache, "postCache"); }

	@Override
	public q<PostsInfoEntity> getProfileData(final String userId, final String after) {
		c(userId, "userId");
		c(after, "after");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<PostsAndIgtvFirstPageEntity> getProfileInfo(final String username) {
		c(username, "username");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<PostsInfoEntity> getProfileStats(final String userId, final String after) {
		c(userId, "userId");
		c(after, "after");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<PostEntity> getFollowers(final String shortcode) {
		c(shortcode, "shortcode");
		throw new UnsupportedOperationException();
	}

	@Override
	public q<PostEntity> getFollowing(final String shortcode) {
		c(shortcode, "shortcode");
		throw new UnsupportedOperationException();
	}
}
