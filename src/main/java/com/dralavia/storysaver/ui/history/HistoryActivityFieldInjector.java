/*
 * Static setters that put the navigator and the view-model factory into a HistoryActivity's
 * fields. viewModelFactory must be set before the lazy view model is first read, or
 * getViewModelFactory() throws.
 */
package com.dralavia.storysaver.ui.history;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

public final class HistoryActivityFieldInjector {
    public static void injectFeatureComponent(HistoryActivity historyActivity, Navigator navigator) {
        historyActivity.featureComponent = navigator;
    }

    public static void injectViewModelFactory(HistoryActivity historyActivity, ViewModelProvider.Factory viewModelFactory) {
        historyActivity.viewModelFactory = viewModelFactory;
    }
}
