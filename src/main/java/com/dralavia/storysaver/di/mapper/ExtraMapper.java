/*
 * Builds a User from a UserEntity field by field, passing full name before username, the reverse
 * of CommentMapper, plus the favorite flag and latest reel media.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.model2.User;

import kotlin.jvm.internal.Intrinsics;

public class ExtraMapper {

    public User map(UserEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new User(type.getUserId(), type.getFullName(), type.getUsername(), type.getProfilePicUrl(), type.isFavorite(),
                type.getLatestReelMedia());
    }
}
