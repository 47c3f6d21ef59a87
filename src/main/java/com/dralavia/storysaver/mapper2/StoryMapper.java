/*
 * Copies a UserProfile's id, user id, username, full name, picture URL and biography into an
 * AccountViewModel, position for position.
 */
package com.dralavia.storysaver.mapper2;

import com.dralavia.storysaver.model.AccountViewModel;
import com.dralavia.storysaver.model3.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public class StoryMapper {

    public AccountViewModel mapStory(UserProfile type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return new AccountViewModel(type.getId(), type.getUserId(),
                type.getUsername(), type.getFullName(), type.getProfilePicUrl(), type.getBiography());
    }
}
