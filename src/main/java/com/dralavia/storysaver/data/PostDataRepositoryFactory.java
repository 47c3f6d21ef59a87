package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.PostMapper;
import com.dralavia.storysaver.data.mapper.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.data.mapper.PostsInfoMapper;
import com.dralavia.storysaver.data.source.post.PostDataStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds one provider per PostDataRepository constructor argument and queries all four on every
 * get().
 */
public final class PostDataRepositoryFactory implements Factory<PostDataRepository>
{
	private final Provider<PostDataStoreFactory> factoryProvider;
	private final Provider<PostsInfoMapper> postsInfoMapperProvider;
	private final Provider<PostMapper> postMapperProvider;
	private final Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageMapperProvider;

	public PostDataRepositoryFactory(Provider<PostDataStoreFactory> factoryProvider, Provider<PostsInfoMapper> postsInfoMapperProvider, Provider<PostMapper> postMapperProvider, Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.postsInfoMapperProvider = postsInfoMapperProvider;
		this.postMapperProvider = postMapperProvider;
		this.postsAndIgtvFirstPageMapperProvider = postsAndIgtvFirstPageMapperProvider;
	}

	public static PostDataRepositoryFactory create(Provider<PostDataStoreFactory> factoryProvider, Provider<PostsInfoMapper> postsInfoMapperProvider, Provider<PostMapper> postMapperProvider, Provider<PostsAndIgtvFirstPageMapper> postsAndIgtvFirstPageMapperProvider)
	{
		return new PostDataRepositoryFactory(factoryProvider, postsInfoMapperProvider, postMapperProvider, postsAndIgtvFirstPageMapperProvider);
	}

	@Override
	public PostDataRepository get()
	{
		// Argument order must match PostDataRepository's constructor, with postsInfoMapper before
		// postMapper.
		return new PostDataRepository(factoryProvider.get(), postsInfoMapperProvider.get(), postMapperProvider.get(), postsAndIgtvFirstPageMapperProvider.get());
	}
}
