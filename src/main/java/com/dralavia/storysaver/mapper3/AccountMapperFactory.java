/*
 * Dagger factory for AccountMapper: one shared stateless factory instance hands out a fresh mapper
 * on every get call.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class AccountMapperFactory implements Factory<AccountMapper> {
  private static final AccountMapperFactory INSTANCE = new AccountMapperFactory();

  @Override
  public AccountMapper get() {
    return new AccountMapper();
  }

  public static AccountMapperFactory create() {
    return INSTANCE;
  }
}
