/*
 * Dagger injector for the home screen's HomeFragment; its Factory builds one per fragment
 * instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface HomeUsersFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.home.HomeFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.home.HomeFragment> {
  }
}
