package com.dralavia.storysaver.data;

import com.dralavia.storysaver.mapper.AccountMapper;
import com.dralavia.storysaver.data.source.account.AccountDataStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls fresh values from both providers, so how long the store factory and mapper live
 * is set by those providers.
 */
public final class AccountDataRepositoryFactory implements Factory<AccountDataRepository>
{
	private final Provider<AccountDataStoreFactory> factoryProvider;
	private final Provider<AccountMapper> accountMapperProvider;

	public AccountDataRepositoryFactory(Provider<AccountDataStoreFactory> factoryProvider, Provider<AccountMapper> accountMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.accountMapperProvider = accountMapperProvider;
	}

	public static AccountDataRepositoryFactory create(Provider<AccountDataStoreFactory> factoryProvider, Provider<AccountMapper> accountMapperProvider)
	{
		return new AccountDataRepositoryFactory(factoryProvider, accountMapperProvider);
	}

	@Override
	public AccountDataRepository get()
	{
		return new AccountDataRepository(factoryProvider.get(), accountMapperProvider.get());
	}
}
