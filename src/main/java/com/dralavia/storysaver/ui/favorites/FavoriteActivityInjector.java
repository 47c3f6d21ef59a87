/*
 * Assigns FavoriteActivity's navigator and view model factory fields from outside;
 * injectViewModelFactory must run before the activity first requests its view model, or
 * getViewModelFactory throws.
 */
package com.dralavia.storysaver.ui.favorites;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.ui.common.Navigator;

public final class FavoriteActivityInjector {
    public static void injectComponent(FavoriteActivity favoriteActivity, Navigator navigator) {
        favoriteActivity.component = navigator;
    }

    public static void injectViewModelFactory(FavoriteActivity favoriteActivity, ViewModelProvider.Factory factory) {
        favoriteActivity.viewModelFactory = factory;
    }
}
