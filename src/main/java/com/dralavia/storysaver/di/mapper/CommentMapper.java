/*
 * Copies a FavoriteEntity's user id, username, full name and profile picture URL into a new
 * Favorite, throwing on a null entity.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.model2.Favorite;

import kotlin.jvm.internal.Intrinsics;

public class CommentMapper {

    public Favorite map(FavoriteEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Favorite(type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl());
    }
}
