/*
 * Static setters that assign a view-model factory, a Navigator and AppExecutors directly to fields
 * of a SearchTagsFragment.
 */
package com.dralavia.storysaver.ui.search.tags;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.ui.common.Navigator;

public final class HashTagFragmentInjector {
    public static void injectViewModelFactory(SearchTagsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The Navigator argument, named searchViewModel here, is stored in the navigator field.
     */
    public static void injectSearchViewModel(SearchTagsFragment instance, Navigator searchViewModel) {
        instance.navigator = searchViewModel;
    }


    public static void injectAppExecutors(SearchTagsFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }


}
