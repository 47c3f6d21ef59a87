package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.remote.model.AccountModel;
import com.dralavia.storysaver.remote.response.AccountResponse;

/**
 * Unwraps the account from an AccountResponse. The cast in e fails for any other input type.
 */
final class AccountModelSelector implements e.a.w.e_2 {
    public static final AccountModelSelector INSTANCE = new AccountModelSelector();

    AccountModelSelector() {
    }

    public final AccountModel toAccountModel(AccountResponse it) {
        return it.getAccount();
    }

    @Override
    public Object e(Object o) {
        return toAccountModel((AccountResponse) o);
    }
}
