/*
 * Static setters that assign a Navigator, a StoredMapper and a ViewModelProvider.Factory to fields
 * of a MediaDetailActivity. They run no checks and have no required order.
 */
package com.dralavia.storysaver.ui.mediadetail;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class MediaDetailInjector {
    public static void setViewModel(MediaDetailActivity instance, Navigator viewModel) {
        instance.navigator = viewModel;
    }

    /**
     * The StoredMapper argument, named downloader, lands in the storedMapper field.
     */
    public static void setDownloader(MediaDetailActivity instance, StoredMapper downloader) {
        instance.storedMapper = downloader;
    }

    public static void setViewModelFactory(MediaDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
