/*
 * Copies a ReelsTrayItem into a UserViewModel. Arguments are positional, with full name placed
 * before username, so their order must follow the constructor.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.UserViewModel;
import com.dralavia.storysaver.model3.ReelsTrayItem;

import kotlin.jvm.internal.Intrinsics;

public class UserMapper {

    public UserViewModel mapUser(ReelsTrayItem type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new UserViewModel(type.getUserId(), type.getFullName(),
                type.getUsername(), type.getProfilePicUrl(),
                type.isPrivate(), type.getLatestReelMedia(), type.getLatestReelTimestamp());
    }
}
