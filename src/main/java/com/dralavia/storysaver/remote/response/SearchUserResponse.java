/*
 * One user search hit, wrapping a UserModel under the user key.
 */
package com.dralavia.storysaver.remote.response;

import com.dralavia.storysaver.remote.model.UserModel;

public final class SearchUserResponse {
    private UserModel user;
}
