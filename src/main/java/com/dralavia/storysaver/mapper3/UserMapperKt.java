/*
 * Static helpers that turn trays into UserEntity values, one per tray in input order. The user
 * fields come from the tray's user and the latest reel media time from the tray itself; the fifth
 * argument is always false.
 */
package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.UserEntity;
import com.dralavia.storysaver.remote.model.TrayModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserMapperKt {
    public static final List<UserEntity> toUserEntities(List<TrayModel> trays) {
        // The list is presized to the input's size, since the default of 10 applies only to
        // iterables that are not collections; an empty input gives an empty result.
        ArrayList<UserEntity> userEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trays, 10));
        Iterator<TrayModel> iterator = trays.iterator();

        while (iterator.hasNext()) {
            TrayModel tray = iterator.next();
            UserEntity userEntity = toUserEntity(tray);
            userEntities.add(userEntity);
        }

        return userEntities;
    }

    public static final UserEntity toUserEntity(TrayModel tray) {
        String userId = tray.getUser().getUserId();
        String fullName = tray.getUser().getFullName();
        String username = tray.getUser().getUsername();
        String profilePicUrl = tray.getUser().getProfilePicUrl();
        long latestReelMedia = tray.getLatestReelMedia();
        return new UserEntity(userId, fullName, username, profilePicUrl, false, latestReelMedia);
    }
}
