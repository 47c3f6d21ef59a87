/*
 * Wrapper holding the user object that Gson reads from the key user.
 */
package com.dralavia.storysaver.remote.response;

public final class DataFollowing {
    private UserFollowing user;

    public final UserFollowing getUser() {
        return this.user;
    }
}
