/*
 * Static setters that each write one dependency straight into the matching field of a given
 * SearchUsersFragment, so those fields must be reachable from this package. Nothing checks for
 * null or for repeated calls: calling a setter again just replaces the earlier value, and the four
 * calls can run in any order.
 */
package com.dralavia.storysaver.ui.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.mapper2.UserMapper;

public final class FavoritesFieldInjector {
    public static void injectAppExecutors(SearchUsersFragment searchUsersFragment, AppExecutors appExecutors) {
        searchUsersFragment.appExecutors = appExecutors;
    }

    public static void injectNavigator(SearchUsersFragment searchUsersFragment, Navigator navigator) {
        searchUsersFragment.navigator = navigator;
    }

    public static void injectUserMapper(SearchUsersFragment searchUsersFragment, UserMapper userMapper) {
        searchUsersFragment.userMapper = userMapper;
    }

    public static void injectViewModelFactory(SearchUsersFragment searchUsersFragment, ViewModelProvider.Factory viewModelFactory) {
        searchUsersFragment.viewModelFactory = viewModelFactory;
    }
}
