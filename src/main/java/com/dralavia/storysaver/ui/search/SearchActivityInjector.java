/*
 * Static setters that each write one dependency straight into a field of a SearchActivity, so
 * those fields must be visible within this package. The field names differ from the parameter
 * types, and the code calls no other method.
 */
package com.dralavia.storysaver.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.mapper2.SummaryMapper;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.ui.common.Navigator;

public final class SearchActivityInjector {

    public static void injectAppExecutors(SearchActivity activity, AppExecutors appExecutors) {
        activity.settings = appExecutors;
    }

    /**
     * The Navigator is stored in the activity's adapter field.
     */
    public static void injectSearchViewModel(SearchActivity activity, Navigator navigator) {
        activity.adapter = navigator;
    }

    /**
     * The SummaryMapper goes into suggestionMapper, and the UserMapper below goes into helper.
     */
    public static void injectSearchRepository(SearchActivity activity, SummaryMapper searchRepository) {
        activity.suggestionMapper = searchRepository;
    }

    public static void injectSearchPreferences(SearchActivity activity, UserMapper searchPreferences) {
        activity.helper = searchPreferences;
    }

    public static void injectViewModelFactory(SearchActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

}
