/*
 * Pairs a non-null list of User values with a non-null PageInfo, both stored by reference. Unlike
 * PostsInfo, which has the same shape, it keeps Object's identity equality.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserPage {
    private final PageInfo pageInfo;
    private final List<User> users;

    public UserPage(List<User> users, PageInfo pageInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(users, "users");
        Intrinsics.checkParameterIsNotNull(pageInfo, "pageInfo");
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
