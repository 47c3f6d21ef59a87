package com.dralavia.storysaver.model2;

import g.y.b.f_2;

import java.util.List;

/**
 * A list of users with its PageInfo. There is no equals or hashCode override, so comparison is by
 * identity.
 */
public final class UserPage {
    private final PageInfo pageInfo;
    private final List<User> users;

    public UserPage(List<User> users, PageInfo pageInfo) {
        super();
        f_2.c(users, "users");
        f_2.c(pageInfo, "pageInfo");
        this.users = users;
        this.pageInfo = pageInfo;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final List<User> getUsers() {
        return this.users;
    }
    
}
