/*
 * Dagger Factory that produces a new FavoriteDataRepository per get() call from the
 * FavoriteRepository and CommentMapper providers it was given.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.CommentMapper;
import com.dralavia.storysaver.favorite.data.FavoriteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteDataRepositoryFactory implements Factory<FavoriteDataRepository>
{
	private final Provider<FavoriteRepository> factoryProvider;
	private final Provider<CommentMapper> favoriteMapperProvider;

	public FavoriteDataRepositoryFactory(Provider<FavoriteRepository> factoryProvider, Provider<CommentMapper> favoriteMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.favoriteMapperProvider = favoriteMapperProvider;
	}

	/**
	 * Static entry point equivalent to the constructor; it stores the providers without calling
	 * them.
	 */
	public static FavoriteDataRepositoryFactory create(Provider<FavoriteRepository> factoryProvider, Provider<CommentMapper> favoriteMapperProvider)
	{
		return new FavoriteDataRepositoryFactory(factoryProvider, favoriteMapperProvider);
	}

	@Override
	public FavoriteDataRepository get()
	{
		// Each call asks both providers again and builds a new repository, so two get() calls
		// never return the same repository object.
		return new FavoriteDataRepository(factoryProvider.get(), favoriteMapperProvider.get());
	}
}
