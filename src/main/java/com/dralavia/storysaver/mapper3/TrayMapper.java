/*
 * Converts tray models or bare user models into UserEntity values, copying the id, full name,
 * username and picture URL; the fifth argument is always false.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.remote.model.TrayModel;
import com.dralavia.storysaver.remote.model.UserModel;

public class TrayMapper {
    public UserEntity toUserEntity(TrayModel type) {
        UserModel user = type.getUser();
        String userId = user.getUserId();
        String fullName = user.getFullName();
        String username = user.getUsername();
        String profilePicUrl = user.getProfilePicUrl();
        // Tray conversion keeps the latest reel media time, as UserMapperKt.toUserEntity also
        // does.
        long latestReelMedia = type.getLatestReelMedia();
        return new UserEntity(userId, fullName, username, profilePicUrl, false, latestReelMedia);
    }

    public final UserEntity toUserEntityFromUser(UserModel type) {
        String userId = type.getUserId();
        String fullName = type.getFullName();
        String username = type.getUsername();
        String profilePicUrl = type.getProfilePicUrl();
        // A bare user has no tray, so the latest reel media value is set to 0.
        return new UserEntity(userId, fullName, username, profilePicUrl, false, 0L);
    }
}
