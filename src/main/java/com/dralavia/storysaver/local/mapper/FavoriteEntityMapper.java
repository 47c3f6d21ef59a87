/*
 * Builds a FavoriteEntity from the userId, username, fullName and profilePicUrl of a
 * CachedFavorite, in that constructor order.
 */
package com.dralavia.storysaver.local.mapper;

import com.dralavia.storysaver.cache.model.CachedFavorite;
import com.dralavia.storysaver.entity.FavoriteEntity;

public final class FavoriteEntityMapper
{
	public FavoriteEntity toFavoriteEntity(CachedFavorite type)
	{
		return new FavoriteEntity(type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl());
	}
}
