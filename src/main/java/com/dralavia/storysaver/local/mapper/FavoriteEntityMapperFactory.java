/*
 * Singleton Dagger Factory: getInstance returns the same factory object every time, while get()
 * returns a new FavoriteEntityMapper per call.
 */
package com.dralavia.storysaver.local.mapper;

import dagger.internal.Factory;

public final class FavoriteEntityMapperFactory implements Factory<FavoriteEntityMapper>
{
	private static final FavoriteEntityMapperFactory instance = new FavoriteEntityMapperFactory();

	public static FavoriteEntityMapperFactory getInstance()
	{
		return instance;
	}

	@Override
	public FavoriteEntityMapper get()
	{
		return new FavoriteEntityMapper();
	}
}
