/*
 * Static setters that assign AppExecutors, a MediaMapper, a Navigator, a StoredMapper and a
 * ViewModelProvider.Factory to the matching fields of a given TagsDetailFragment.
 */
package com.dralavia.storysaver.ui.tagsdetail.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.MediaMapper;
import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class TagsDetailActionInjector {
    public static void injectHost(final TagsDetailFragment host,
            AppExecutors appExecutors) {
        // The AppExecutors value is stored in the fragment field named appSettings.
        host.appSettings = appExecutors;
    }

    public static void injectProvider(final TagsDetailFragment provider,
            MediaMapper adding) {
        provider.mediaMapper = adding;
    }

    public static void injectDispatcher(final TagsDetailFragment dispatcher,
            Navigator navigator) {
        dispatcher.navigator = navigator;
    }

    public static void injectAdapterSource(final TagsDetailFragment adapterSource,
            StoredMapper storedMapper) {
        adapterSource.storedMapper = storedMapper;
    }

    /**
     * Each setter writes only its own field and reads nothing else, so the five calls have no
     * required order, and calling one again replaces its earlier value.
     */
    public static void injectViewModelFactory(final TagsDetailFragment vmFactory,
            ViewModelProvider.Factory viewModelFactory) {
        vmFactory.viewModelFactory = viewModelFactory;
    }
}
