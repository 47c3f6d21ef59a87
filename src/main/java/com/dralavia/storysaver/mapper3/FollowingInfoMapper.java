/*
 * Turns a following-info model into a user list entity by mapping each tray to a user entity and
 * copying the page cursor info.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.UserListEntity;
import com.dralavia.storysaver.remote.model.FollowingInfoModel;

public final class FollowingInfoMapper {
    public UserListEntity toFollowingInfoEntity(FollowingInfoModel type) {
        return new UserListEntity(UserMapperKt.toUserEntities(type.getTrays()),
                PostMapperKt.toPageInfoEntity(type.getPageInfo()));
    }
}
