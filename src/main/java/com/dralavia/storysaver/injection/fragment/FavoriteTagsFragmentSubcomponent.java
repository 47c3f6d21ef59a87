/*
 * Dagger injector for the favorites package's SearchUsersFragment; its Factory builds one injector
 * per fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface FavoriteTagsFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.favorites.SearchUsersFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.favorites.SearchUsersFragment> {
  }
}
