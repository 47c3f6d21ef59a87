/*
 * Top-level Gson target whose user key holds the AccountModel returned by getAccount.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.AccountModel;

public final class AccountResponse {
    @SerializedName("user")
    private AccountModel account;

    public final AccountModel getAccount() {
        return this.account;
    }
}
