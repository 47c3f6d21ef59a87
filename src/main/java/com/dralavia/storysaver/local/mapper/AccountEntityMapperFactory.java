/*
 * Dagger Factory held as one shared static instance; each get() on it still creates a new
 * AccountEntityMapper.
 */
package com.dralavia.storysaver.local.mapper;

import dagger.internal.Factory;

public final class AccountEntityMapperFactory implements Factory<AccountEntityMapper>
{
	private static final AccountEntityMapperFactory instance = new AccountEntityMapperFactory();

	public static AccountEntityMapperFactory getInstance()
	{
		return instance;
	}

	@Override
	public AccountEntityMapper get()
	{
		return new AccountEntityMapper();
	}
}
