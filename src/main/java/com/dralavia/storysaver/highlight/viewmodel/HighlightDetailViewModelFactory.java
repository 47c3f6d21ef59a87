package com.dralavia.storysaver.highlight.viewmodel;

import com.dralavia.storysaver.domain.usecase.highlight.GetMediaHighlight;
import com.dralavia.storysaver.domain.usecase.stored.CheckMediaExist;
import com.dralavia.storysaver.domain.usecase.stored.GetStored;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.presentation.mapper.MediaViewMapper;
import com.dralavia.storysaver.presentation.mapper.StoredViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that holds providers rather than instances, so no dependency is resolved until
 * get is called.
 */
public final class HighlightDetailViewModelFactory implements Factory<HighlightDetailViewModel> {
    private final Provider<CheckMediaExist> checkMediaExistProvider;
    private final Provider<GetMediaHighlight> getMediaHighlightProvider;
    private final Provider<GetStored> getStoredProvider;
    private final Provider<MediaViewMapper> mediaMapperProvider;
    private final Provider<StoredViewMapper> storedMapperProvider;
    private final Provider<GetThemeUseCase> getThemeUseCaseProvider;

    public HighlightDetailViewModelFactory(Provider<CheckMediaExist> checkMediaExist,
                                           Provider<GetMediaHighlight> getMediaHighlight,
                                           Provider<GetStored> getStored,
                                           Provider<MediaViewMapper> mediaMapper,
                                           Provider<StoredViewMapper> storedMapper,
                                           Provider<GetThemeUseCase> getThemeUseCase) {
        checkMediaExistProvider = checkMediaExist;
        getMediaHighlightProvider = getMediaHighlight;
        getStoredProvider = getStored;
        mediaMapperProvider = mediaMapper;
        storedMapperProvider = storedMapper;
        getThemeUseCaseProvider = getThemeUseCase;
    }

    /**
     * Static counterpart of the constructor. The providers pass through unchanged and in the same
     * order.
     */
    public static HighlightDetailViewModelFactory create(Provider<CheckMediaExist> checkMediaExistProvider,
                                                         Provider<GetMediaHighlight> getMediaHighlightProvider,
                                                         Provider<GetStored> getStoredProvider,
                                                         Provider<MediaViewMapper> mediaMapperProvider,
                                                         Provider<StoredViewMapper> storedMapperProvider,
                                                         Provider<GetThemeUseCase> getThemeUseCaseProvider) {
        return new HighlightDetailViewModelFactory(checkMediaExistProvider,
                getMediaHighlightProvider, getStoredProvider, mediaMapperProvider, storedMapperProvider,
                getThemeUseCaseProvider);
    }

    /**
     * Every call queries each provider again and builds a new view model. Whether dependencies are
     * shared between calls depends on how the providers are scoped.
     */
    @Override
    public HighlightDetailViewModel get() {
        // Arguments are evaluated left to right. If a provider throws, construction stops before
        // the view model exists.
        return new HighlightDetailViewModel(
                checkMediaExistProvider.get(), getMediaHighlightProvider.get(),
                getStoredProvider.get(), mediaMapperProvider.get(), storedMapperProvider.get(),
                getThemeUseCaseProvider.get());
    }
}
