package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.PostMapper;
import com.dralavia.storysaver.data.mapper.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.data.mapper.PostsInfoMapper;
import com.dralavia.storysaver.data.source.post.PostDataStoreFactory;
import com.dralavia.storysaver.model2.Post;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.model2.UserMedia;
import com.dralavia.storysaver.domain.repository.PostRepository;
import io.reactivex.Single;

/**
 * Every call goes to the remote store and turns one entity into one model; no cache is involved.
 */
public final class PostDataRepository implements PostRepository
{
	private final PostDataStoreFactory factory;
	private final PostsInfoMapper postsInfoMapper;
	private final PostMapper postMapper;
	private final PostsAndIgtvFirstPageMapper postsAndIgtvFirstPageMapper;

	public PostDataRepository(PostDataStoreFactory factory, PostsInfoMapper postsInfoMapper, PostMapper postMapper, PostsAndIgtvFirstPageMapper postsAndIgtvFirstPageMapper)
	{
		this.factory = factory;
		this.postsInfoMapper = postsInfoMapper;
		this.postMapper = postMapper;
		this.postsAndIgtvFirstPageMapper = postsAndIgtvFirstPageMapper;
	}

	@Override
	public Single<PostsInfo> getLocation(String userId, String after)
	{
		// getLocation and getPostsPage both use postsInfoMapper and take the same userId and after
		// arguments, so they return the same model type.
		Single<PostsInfo> result = factory.retrieveRemoteDataStore().getLocation(userId, after).map((it) -> {
			return postsInfoMapper.mapFromEntity(it);
		});
		return result;
	}

	@Override
	public Single<UserMedia> getCaption(String username)
	{
		// The only call here keyed by username, and the only one using
		// postsAndIgtvFirstPageMapper.
		Single<UserMedia> result = factory.retrieveRemoteDataStore().getCaption(username).map((it) -> {
			return postsAndIgtvFirstPageMapper.mapFromEntity(it);
		});
		return result;
	}

	@Override
	public Single<PostsInfo> getPostsPage(String userId, String after)
	{
		Single<PostsInfo> result = factory.retrieveRemoteDataStore().getPostsPage(userId, after).map((it) -> {
			return postsInfoMapper.mapFromEntity(it);
		});
		return result;
	}

	@Override
	public Single<Post> getReels(String shortcode)
	{
		// getReels and getReelsPage both turn a shortcode's entity into a single Post through
		// postMapper.
		Single<Post> result = factory.retrieveRemoteDataStore().getReels(shortcode).map((it) -> {
			return postMapper.mapFromEntity(it);
		});
		return result;
	}

	@Override
	public Single<Post> getReelsPage(String shortcode)
	{
		Single<Post> result = factory.retrieveRemoteDataStore().getReelsPage(shortcode).map((it) -> {
			return postMapper.mapFromEntity(it);
		});
		return result;
	}
}
