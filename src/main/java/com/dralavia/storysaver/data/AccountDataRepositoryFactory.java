/*
 * Dagger Factory that builds a new AccountDataRepository on every get(), taking a value from each
 * of its two providers at that moment.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.PostMapper;
import com.dralavia.storysaver.account.data.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDataRepositoryFactory implements Factory<AccountDataRepository>
{
	private final Provider<AccountRepository> factoryProvider;
	private final Provider<PostMapper> accountMapperProvider;

	public AccountDataRepositoryFactory(Provider<AccountRepository> factoryProvider, Provider<PostMapper> accountMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.accountMapperProvider = accountMapperProvider;
	}

	public static AccountDataRepositoryFactory create(Provider<AccountRepository> factoryProvider, Provider<PostMapper> accountMapperProvider)
	{
		return new AccountDataRepositoryFactory(factoryProvider, accountMapperProvider);
	}

	@Override
	public AccountDataRepository get()
	{
		// The providers are resolved here, not in the constructor, so their own scoping decides
		// whether the store factory and mapper are shared.
		return new AccountDataRepository(factoryProvider.get(), accountMapperProvider.get());
	}
}
