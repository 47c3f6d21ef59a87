/*
 * Static setters that write the navigator and the view-model factory into a HistoryFragment's
 * fields, with no null check; each call replaces the earlier value.
 */
package com.dralavia.storysaver.ui.history.downloaded;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

public final class DownloadedFieldInjector {
    public static void injectNavigator(HistoryFragment historyFragment, Navigator navigator) {
        historyFragment.navigator = navigator;
    }

    public static void injectViewModelFactory(HistoryFragment historyFragment, ViewModelProvider.Factory viewModelFactory) {
        historyFragment.viewModelFactory = viewModelFactory;
    }
}
