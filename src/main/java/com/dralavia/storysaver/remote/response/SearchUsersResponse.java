/*
 * User search reply: a list of hits read from the users key.
 */
package com.dralavia.storysaver.remote.response;

import java.util.List;

public final class SearchUsersResponse {
    private List<SearchUserResponse> users;
}
