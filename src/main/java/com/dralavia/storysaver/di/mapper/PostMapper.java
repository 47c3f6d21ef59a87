package com.dralavia.storysaver.di.mapper;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.model2.Account;

import g.y.b.f_2;

/**
 * Stateless, so one instance can map any number of entities.
 */
public class PostMapper {

    public Account map(AccountEntity type) {
        f_2.c(type, "type");
        // Seven positional arguments. Their order must follow the Account constructor exactly.
        return new Account(type.getId(), type.getUserId(), type.getUsername(), type.getFullName(), type.getProfilePicUrl(), type.getBiography(), type.getPositionInList());
    }
}
