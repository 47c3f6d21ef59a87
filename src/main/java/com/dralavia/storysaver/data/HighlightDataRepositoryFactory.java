/*
 * Dagger Factory for HighlightDataRepository that holds three providers, one for each constructor
 * argument of the repository. get() resolves all three and passes them in constructor order: data
 * store factory, highlight mapper, media mapper.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.HighlightMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.highlight.data.HighlightRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HighlightDataRepositoryFactory implements Factory<HighlightDataRepository>
{
	private final Provider<HighlightRepository> factoryProvider;
	private final Provider<HighlightMapper> highlightMapperProvider;
	/**
	 * Supplies the UserMapper that the repository uses for MediaEntity items.
	 */
	private final Provider<UserMapper> mediaMapperProvider;

	public HighlightDataRepositoryFactory(Provider<HighlightRepository> factoryProvider, Provider<HighlightMapper> highlightMapperProvider, Provider<UserMapper> mediaMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.highlightMapperProvider = highlightMapperProvider;
		this.mediaMapperProvider = mediaMapperProvider;
	}

	public static HighlightDataRepositoryFactory create(Provider<HighlightRepository> factoryProvider, Provider<HighlightMapper> highlightMapperProvider, Provider<UserMapper> mediaMapperProvider)
	{
		return new HighlightDataRepositoryFactory(factoryProvider, highlightMapperProvider, mediaMapperProvider);
	}

	@Override
	public HighlightDataRepository get()
	{
		// Builds a new repository on each call; this factory keeps no instance.
		return new HighlightDataRepository(factoryProvider.get(), highlightMapperProvider.get(), mediaMapperProvider.get());
	}
}
