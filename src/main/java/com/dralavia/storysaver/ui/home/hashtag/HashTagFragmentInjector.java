package com.dralavia.storysaver.ui.home.hashtag;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.ui.common.Navigator;

/**
 * Fills the public fields HashTagFragment reads. Each call must run before onActivityCreated builds the view
 * model and the adapter.
 */
public final class HashTagFragmentInjector {
    public static void injectAppExecutors(HashTagFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectNavigator(HashTagFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(
            HashTagFragment instance,
            ViewModelProvider.Factory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }
}
