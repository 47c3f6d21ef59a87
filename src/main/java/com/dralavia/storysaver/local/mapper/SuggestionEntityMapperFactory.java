/*
 * Dagger Factory kept as a single static instance. SuggestionEntityMapper has no fields, and get()
 * builds a new one on every call.
 */
package com.dralavia.storysaver.local.mapper;

import dagger.internal.Factory;

public final class SuggestionEntityMapperFactory implements Factory<SuggestionEntityMapper>
{
	private static final SuggestionEntityMapperFactory instance = new SuggestionEntityMapperFactory();

	public static SuggestionEntityMapperFactory getInstance()
	{
		return instance;
	}

	@Override
	public SuggestionEntityMapper get()
	{
		return new SuggestionEntityMapper();
	}
}
