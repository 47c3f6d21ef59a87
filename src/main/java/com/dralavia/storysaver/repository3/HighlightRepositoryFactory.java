/*
 * Builds a HighlightRepository for Dagger from three providers. The constructor and create only
 * store the providers. Each get call asks every provider for an instance at that moment and
 * returns a new repository, so whether the service and mappers are shared depends on how the
 * providers are scoped.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.NodeHighlightMapper;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightRepositoryFactory
    implements Factory<HighlightRepository>
{
    private final Provider<AppService> appServiceProvider;
    private final Provider<NodeHighlightMapper> entityMapperProvider;
    private final Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider;

    public HighlightRepositoryFactory(Provider<AppService> appServiceProvider, Provider<NodeHighlightMapper> entityMapperProvider, Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider)
    {
        this.appServiceProvider = appServiceProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.mediaEntityMapperProvider = mediaEntityMapperProvider;
    }

    public static HighlightRepositoryFactory create(Provider<AppService> appServiceProvider, Provider<NodeHighlightMapper> entityMapperProvider, Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider)
    {
        return new HighlightRepositoryFactory(appServiceProvider, entityMapperProvider, mediaEntityMapperProvider);
    }

    @Override
    public HighlightRepository get()
    {
        // The providers are resolved here, on every call, rather than when the factory is made.
        // Their order matches the HighlightRepository constructor: service, node mapper, reel
        // media mapper.
        return new HighlightRepository(appServiceProvider.get(), entityMapperProvider.get(), mediaEntityMapperProvider.get());
    }
}
