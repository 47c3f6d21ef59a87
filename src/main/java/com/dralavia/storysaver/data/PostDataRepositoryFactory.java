/*
 * Dagger Factory for PostDataRepository that keeps four providers: the PostRepository and the
 * three mappers the repository needs. Nothing is resolved until get(), which builds a new
 * repository from one value of each provider.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ProfileMapper;
import com.dralavia.storysaver.di.mapper.ThreadMapper;
import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.data.posts.PostRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostDataRepositoryFactory implements Factory<PostDataRepository>
{
	private final Provider<PostRepository> factoryProvider;
	/**
	 * Provides the BundleMapper, which the repository uses for both PostsInfo queries.
	 */
	private final Provider<BundleMapper> postsInfoMapperProvider;
	/**
	 * Provides the ProfileMapper used by the two Post lookups.
	 */
	private final Provider<ProfileMapper> postMapperProvider;
	/**
	 * Provides the ThreadMapper that turns the username lookup into UserMedia.
	 */
	private final Provider<ThreadMapper> postsAndIgtvFirstPageMapperProvider;

	public PostDataRepositoryFactory(Provider<PostRepository> factoryProvider, Provider<BundleMapper> postsInfoMapperProvider, Provider<ProfileMapper> postMapperProvider, Provider<ThreadMapper> postsAndIgtvFirstPageMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.postsInfoMapperProvider = postsInfoMapperProvider;
		this.postMapperProvider = postMapperProvider;
		this.postsAndIgtvFirstPageMapperProvider = postsAndIgtvFirstPageMapperProvider;
	}

	public static PostDataRepositoryFactory create(Provider<PostRepository> factoryProvider, Provider<BundleMapper> postsInfoMapperProvider, Provider<ProfileMapper> postMapperProvider, Provider<ThreadMapper> postsAndIgtvFirstPageMapperProvider)
	{
		return new PostDataRepositoryFactory(factoryProvider, postsInfoMapperProvider, postMapperProvider, postsAndIgtvFirstPageMapperProvider);
	}

	@Override
	public PostDataRepository get()
	{
		// Argument order matches the repository constructor: BundleMapper second, ProfileMapper
		// third, ThreadMapper fourth.
		return new PostDataRepository(factoryProvider.get(), postsInfoMapperProvider.get(), postMapperProvider.get(), postsAndIgtvFirstPageMapperProvider.get());
	}
}
