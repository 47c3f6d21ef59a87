package com.dralavia.storysaver.data;

import com.dralavia.storysaver.mapper.FavoriteMapper;
import com.dralavia.storysaver.data.source.favorite.FavoriteDataStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() queries both providers again, so the repository receives whatever instances they
 * supply at that moment.
 */
public final class FavoriteDataRepositoryFactory implements Factory<FavoriteDataRepository>
{
	private final Provider<FavoriteDataStoreFactory> factoryProvider;
	private final Provider<FavoriteMapper> favoriteMapperProvider;

	public FavoriteDataRepositoryFactory(Provider<FavoriteDataStoreFactory> factoryProvider, Provider<FavoriteMapper> favoriteMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.favoriteMapperProvider = favoriteMapperProvider;
	}

	public static FavoriteDataRepositoryFactory create(Provider<FavoriteDataStoreFactory> factoryProvider, Provider<FavoriteMapper> favoriteMapperProvider)
	{
		return new FavoriteDataRepositoryFactory(factoryProvider, favoriteMapperProvider);
	}

	@Override
	public FavoriteDataRepository get()
	{
		return new FavoriteDataRepository(factoryProvider.get(), favoriteMapperProvider.get());
	}
}
