package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.remote.model.AccountModel;
import com.dralavia.storysaver.remote.response.AccountResponse;
import io.reactivex.functions.Function;

/**
 * Unwraps the account from an AccountResponse. The cast in apply fails for any other input type.
 */
final class AccountModelSelector implements Function {
    public static final AccountModelSelector INSTANCE = new AccountModelSelector();

    AccountModelSelector() {
    }

    public final AccountModel toAccountModel(AccountResponse it) {
        return it.getAccount();
    }

    @Override
    public Object apply(Object o) {
        return toAccountModel((AccountResponse) o);
    }
}
