/*
 * Dagger injector for the search package's SearchUsersFragment; its Factory builds one injector
 * per fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface SearchUsersFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.search.users.SearchUsersFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.search.users.SearchUsersFragment> {
  }
}
