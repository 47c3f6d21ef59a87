/*
 * Favorites kept in the local cache, exposed through the HighlightRepository interface. The two
 * read methods differ only in the cache query they use, getStories or getStoriesSnapshot. Both
 * turn every FavoriteEntity into a Favorite with the injected mapper and keep the list order.
 * Writes pass their arguments straight to the cache store and return its Completable.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.di.mapper.CommentMapper;
import com.dralavia.storysaver.favorite.data.FavoriteRepository;
import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.repository2.HighlightRepository;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class FavoriteDataRepository implements HighlightRepository
{
	private final FavoriteRepository factory;
	private final CommentMapper favoriteMapper;

	public FavoriteDataRepository(FavoriteRepository factory, CommentMapper favoriteMapper)
	{
		this.factory = factory;
		this.favoriteMapper = favoriteMapper;
	}

	@Override
	public Single<List<Favorite>> getHighlights()
	{
		// map runs once on the single emitted list. The new list is presized to the entity count,
		// and an empty list maps to an empty one.
		Single<List<Favorite>> result = factory.getFavoriteCacheDataStore().getStories().map((it) -> {
			List<Favorite> favorites = new ArrayList<>(it.size());

			for (FavoriteEntity entity : it)
			{
				favorites.add(favoriteMapper.map(entity));
			}

			return favorites;
		});
		return result;
	}

	@Override
	public Completable saveHighlight(String userId, String username, String fullName, String profilePicUrl)
	{
		// The four arguments reach saveStory in the order they arrive.
		return factory.getFavoriteCacheDataStore().saveStory(userId, username, fullName, profilePicUrl);
	}

	@Override
	public Completable deleteHighlight(String userId)
	{
		return factory.getFavoriteCacheDataStore().deleteStory(userId);
	}

	@Override
	public Single<List<Favorite>> getHighlightsList()
	{
		// Same conversion as getHighlights, applied to the snapshot query.
		Single<List<Favorite>> result = factory.getFavoriteCacheDataStore().getStoriesSnapshot().map((it) -> {
			List<Favorite> favorites = new ArrayList<>(it.size());

			for (FavoriteEntity entity : it)
			{
				favorites.add(favoriteMapper.map(entity));
			}

			return favorites;
		});
		return result;
	}
}
