/*
 * Dagger injector for FavoriteUsersFragment; its Factory builds one injector per fragment instance
 * to fill its members.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface FavoriteUsersFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.favorites.FavoriteUsersFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.favorites.FavoriteUsersFragment> {
  }
}
