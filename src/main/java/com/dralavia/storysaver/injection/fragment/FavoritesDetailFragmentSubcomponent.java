package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects SearchUsersFragment from the favorites package, not the search.users one.
 */
public interface FavoritesDetailFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.favorites.SearchUsersFragment> {
  interface Builder extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.favorites.SearchUsersFragment> {
  }
}
