/*
 * Immutable page of UserEntity items paired with the PageInfoEntity used for paging, both required
 * non-null. The class has no equals or hashCode overrides, so instances compare by identity.
 */
package com.dralavia.storysaver.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserListEntity {
    private final PageInfoEntity pageInfo;
    private final List<UserEntity> users;
    public UserListEntity( List<UserEntity> users, PageInfoEntity pageInfo) {
        Intrinsics.checkParameterIsNotNull(users, "users");
        Intrinsics.checkParameterIsNotNull(pageInfo, "pageInfo");
        this.users = users;
        this.pageInfo = pageInfo;
    }
    public PageInfoEntity getPageInfo() {
        return this.pageInfo;
    }

    public List<UserEntity> getUsers() {
        return this.users;
    }
}
