/*
 * Static setters that each copy one dependency into the matching field of a given
 * HighlightDetailActivity, so those fields must be reachable from this package. Each call
 * overwrites its field without a null check. The four setters are independent, so their order does
 * not matter.
 */
package com.dralavia.storysaver.ui.highlightdetail;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.mapper2.MediaMapper;
import com.dralavia.storysaver.mapper2.StoredMapper;

public final class HighlightDetailFieldInjector {
    public static void injectMediaMapper(HighlightDetailActivity highlightDetailActivity, MediaMapper mediaMapper) {
        highlightDetailActivity.mediaMapper = mediaMapper;
    }

    public static void injectNavigator(HighlightDetailActivity highlightDetailActivity, Navigator navigator) {
        highlightDetailActivity.navigator = navigator;
    }

    public static void injectStoredMapper(HighlightDetailActivity highlightDetailActivity, StoredMapper storedMapper) {
        highlightDetailActivity.storedMapper = storedMapper;
    }

    public static void injectViewModelFactory(HighlightDetailActivity highlightDetailActivity, ViewModelProvider.Factory viewModelFactory) {
        highlightDetailActivity.viewModelFactory = viewModelFactory;
    }
}
