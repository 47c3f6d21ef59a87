/*
 * Copies an AccountEntity's seven fields, from id through biography and list position, into a new
 * Account; a null entity throws.
 */
package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.model2.Account;

import kotlin.jvm.internal.Intrinsics;

public class PostMapper {

    public Account map(AccountEntity type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return new Account(type.getId(), type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl(), type.getBiography(), type.getPositionInList());
    }
}
