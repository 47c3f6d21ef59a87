package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.HighlightMapper;
import com.dralavia.storysaver.data.mapper.MediaMapper;
import com.dralavia.storysaver.data.source.highlight.HighlightDataStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() queries all three providers in constructor order: store factory, highlight mapper,
 * media mapper.
 */
public final class HighlightDataRepositoryFactory implements Factory<HighlightDataRepository>
{
	private final Provider<HighlightDataStoreFactory> factoryProvider;
	private final Provider<HighlightMapper> highlightMapperProvider;
	private final Provider<MediaMapper> mediaMapperProvider;

	public HighlightDataRepositoryFactory(Provider<HighlightDataStoreFactory> factoryProvider, Provider<HighlightMapper> highlightMapperProvider, Provider<MediaMapper> mediaMapperProvider)
	{
		this.factoryProvider = factoryProvider;
		this.highlightMapperProvider = highlightMapperProvider;
		this.mediaMapperProvider = mediaMapperProvider;
	}

	public static HighlightDataRepositoryFactory create(Provider<HighlightDataStoreFactory> factoryProvider, Provider<HighlightMapper> highlightMapperProvider, Provider<MediaMapper> mediaMapperProvider)
	{
		return new HighlightDataRepositoryFactory(factoryProvider, highlightMapperProvider, mediaMapperProvider);
	}

	@Override
	public HighlightDataRepository get()
	{
		return new HighlightDataRepository(factoryProvider.get(), highlightMapperProvider.get(), mediaMapperProvider.get());
	}
}
