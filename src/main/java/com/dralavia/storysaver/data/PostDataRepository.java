/*
 * Post and profile queries behind the LocationRepository interface. Each is a single call on the
 * post data store of the injected PostRepository, followed by one mapper. BundleMapper gives
 * PostsInfo for the two userId/after queries, ThreadMapper gives UserMedia for the lookup by
 * username, and ProfileMapper gives Post for the two lookups by shortcode. No method caches or
 * combines results.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ProfileMapper;
import com.dralavia.storysaver.di.mapper.ThreadMapper;
import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.data.posts.PostRepository;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.UserMedia;
import com.dralavia.storysaver.repository2.LocationRepository;
import io.reactivex.Single;

public final class PostDataRepository implements LocationRepository
{
	private final PostRepository factory;
	private final BundleMapper postsInfoMapper;
	private final ProfileMapper postMapper;
	private final ThreadMapper postsAndIgtvFirstPageMapper;

	public PostDataRepository(PostRepository factory, BundleMapper postsInfoMapper, ProfileMapper postMapper, ThreadMapper postsAndIgtvFirstPageMapper)
	{
		this.factory = factory;
		this.postsInfoMapper = postsInfoMapper;
		this.postMapper = postMapper;
		this.postsAndIgtvFirstPageMapper = postsAndIgtvFirstPageMapper;
	}

	@Override
	public Single<PostsInfo> getLocation(String userId, String after)
	{
		// userId and after go to getProfileData unchanged. getPostsPage uses the same mapper on
		// the getProfileStats query.
		Single<PostsInfo> result = factory.getPostDataStore().getProfileData(userId, after).map((it) -> {
			return postsInfoMapper.map(it);
		});
		return result;
	}

	@Override
	public Single<UserMedia> getCaption(String username)
	{
		Single<UserMedia> result = factory.getPostDataStore().getProfileInfo(username).map((it) -> {
			return postsAndIgtvFirstPageMapper.map(it);
		});
		return result;
	}

	@Override
	public Single<PostsInfo> getPostsPage(String userId, String after)
	{
		Single<PostsInfo> result = factory.getPostDataStore().getProfileStats(userId, after).map((it) -> {
			return postsInfoMapper.map(it);
		});
		return result;
	}

	@Override
	public Single<Post> getReels(String shortcode)
	{
		// getReels and getReelsPage share ProfileMapper but call different store methods,
		// getFollowers and getFollowing.
		Single<Post> result = factory.getPostDataStore().getFollowers(shortcode).map((it) -> {
			return postMapper.map(it);
		});
		return result;
	}

	@Override
	public Single<Post> getReelsPage(String shortcode)
	{
		Single<Post> result = factory.getPostDataStore().getFollowing(shortcode).map((it) -> {
			return postMapper.map(it);
		});
		return result;
	}
}
