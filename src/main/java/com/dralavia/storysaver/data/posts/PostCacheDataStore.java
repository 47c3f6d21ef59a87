package com.dralavia.storysaver.data.posts;

import com.dralavia.storysaver.entity.PostEntity;
import com.dralavia.storysaver.entity.PostsAndIgtvFirstPageEntity;
import com.dralavia.storysaver.entity.PostsInfoEntity;
import com.dralavia.storysaver.repository.profile.ProfileContract;
import com.dralavia.storysaver.repository.profile.ProfileRepository;

import io.reactivex.Single;

import static kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull;

/**
 * Every method passes its arguments to checkParameterIsNotNull and then throws UnsupportedOperationException.
 * PostRepository never hands out this store, so profile data comes from PostRemoteDataStore.
 */
public class PostCacheDataStore implements ProfileRepository
{
	/**
	 * postCache goes through checkParameterIsNotNull but is not kept, so the instance holds no state.
	 */
	public PostCacheDataStore(final ProfileContract postCache)
	{
		checkParameterIsNotNull(postCache, "postCache"); }

	@Override
	public Single<PostsInfoEntity> getProfileData(final String userId, final String after) {
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(after, "after");
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<PostsAndIgtvFirstPageEntity> getProfileInfo(final String username) {
		checkParameterIsNotNull(username, "username");
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<PostsInfoEntity> getProfileStats(final String userId, final String after) {
		checkParameterIsNotNull(userId, "userId");
		checkParameterIsNotNull(after, "after");
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<PostEntity> getFollowers(final String shortcode) {
		checkParameterIsNotNull(shortcode, "shortcode");
		throw new UnsupportedOperationException();
	}

	@Override
	public Single<PostEntity> getFollowing(final String shortcode) {
		checkParameterIsNotNull(shortcode, "shortcode");
		throw new UnsupportedOperationException();
	}
}
