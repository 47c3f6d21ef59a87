package com.dralavia.storysaver.mapper3;

import com.dralavia.storysaver.entity.AccountEntity;
import com.dralavia.storysaver.remote.model.AccountModel;

public class AccountMapper {
    /**
     * The id is always 0L and the last two arguments take their defaults, "" and 0, whatever the
     * model holds.
     */
    public AccountEntity toAccountEntity(AccountModel type) {
        return new AccountEntity(0L, type.getUserId(), type.getUsername(), type.getFullName(),
                type.getProfilePicUrl(), null, 0, 97, null);
    }
}
