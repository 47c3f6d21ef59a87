/*
 * Dagger factory that builds a HighlightDetailViewModel from six providers. The static create
 * method only wraps the constructor. Each get call asks every provider for one instance, in
 * constructor order, and returns a new view model. Whether those dependencies are shared or fresh
 * therefore depends on how the providers themselves are scoped.
 */
package com.dralavia.storysaver.highlight.viewmodel;

import com.dralavia.storysaver.usecase.highlight.GetHighlightStories;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until get is called.
 */
public final class HighlightDetailViewModelFactory implements Factory<HighlightDetailViewModel> {
    private final Provider<CheckName> checkMediaExistProvider;
    private final Provider<GetHighlightStories> getMediaHighlightProvider;
    private final Provider<ItemUseCase> getStoredProvider;
    private final Provider<PlaceViewMapper> mediaMapperProvider;
    private final Provider<DefaultViewMapper> storedMapperProvider;
    private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

    /**
     * Stores the providers exactly as given, in the same order as the view model's constructor
     * parameters.
     */
    public HighlightDetailViewModelFactory(Provider<CheckName> checkMediaExist,
                                           Provider<GetHighlightStories> getMediaHighlight,
                                           Provider<ItemUseCase> getStored,
                                           Provider<PlaceViewMapper> mediaMapper,
                                           Provider<DefaultViewMapper> storedMapper,
                                           Provider<GetThemeUseCase> getThemeUseCase) {
        checkMediaExistProvider = checkMediaExist;
        getMediaHighlightProvider = getMediaHighlight;
        getStoredProvider = getStored;
        mediaMapperProvider = mediaMapper;
        storedMapperProvider = storedMapper;
        getThemeUseCaseProvider = getThemeUseCase;
    }

    /**
     * Static entry point whose arguments match the constructor's one for one; it adds no caching,
     * so two calls give two independent factories.
     */
    public static HighlightDetailViewModelFactory create(Provider<CheckName> checkMediaExistProvider,
                                                         Provider<GetHighlightStories> getMediaHighlightProvider,
                                                         Provider<ItemUseCase> getStoredProvider,
                                                         Provider<PlaceViewMapper> mediaMapperProvider,
                                                         Provider<DefaultViewMapper> storedMapperProvider,
                                                         Provider<GetThemeUseCase> getThemeUseCaseProvider) {
        return new HighlightDetailViewModelFactory(checkMediaExistProvider,
                getMediaHighlightProvider, getStoredProvider, mediaMapperProvider, storedMapperProvider,
                getThemeUseCaseProvider);
    }

    /**
     * Builds a new view model on every call; nothing is kept between calls.
     */
    @Override
    public HighlightDetailViewModel get() {
        // Calls get on all six providers from left to right; if one of them throws, the later
        // providers are not asked and no view model is built.
        return new HighlightDetailViewModel(
                checkMediaExistProvider.get(), getMediaHighlightProvider.get(),
                getStoredProvider.get(), mediaMapperProvider.get(), storedMapperProvider.get(),
                getThemeUseCaseProvider.get());
    }
}
