/*
 * Static setters that each write one dependency straight into a field of the StoryMediaFragment
 * passed in. They do no null checks or validation, and nothing here fixes the order of the calls,
 * so the fields must be reachable from this package.
 */
package com.dralavia.storysaver.ui.media.injection;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.HighlightMapper;
import com.dralavia.storysaver.mapper2.MediaMapper;
import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class MediaFieldInjector {
    public static void setSettings(StoryMediaFragment instance, AppExecutors settings) {
        instance.appExecutors = settings;
    }

    /**
     * Stores the HighlightMapper argument, named repository, in the fragment's highlightMapper
     * field.
     */
    public static void setRepository(StoryMediaFragment instance, HighlightMapper repository) {
        instance.highlightMapper = repository;
    }

    public static void setDownloadRepository(StoryMediaFragment instance, MediaMapper downloadRepository) {
        instance.mediaMapper = downloadRepository;
    }

    /**
     * Assigns the Navigator argument to the navigator field; no view model is created or looked up
     * here.
     */
    public static void setViewModel(StoryMediaFragment instance, Navigator viewModel) {
        instance.navigator = viewModel;
    }

    public static void setMediaRepository(StoryMediaFragment instance, StoredMapper mediaRepository) {
        instance.storedMapper = mediaRepository;
    }

    /**
     * Stores the factory only; building view models from it is left to the fragment.
     */
    public static void setViewModelFactory(StoryMediaFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
