/*
 * Dagger Android subcomponent that performs member injection into HomeFollowingFragment.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects HomeFollowingFragment; HomeFragment itself goes through HomeListFragmentSubcomponent.
 */
public interface HomeTagsFragmentSubcomponent extends
    AndroidInjector<com.dralavia.storysaver.ui.home.HomeFollowingFragment> {
  /**
   * Dagger uses this factory to create the injector for a fragment instance.
   */
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.home.HomeFollowingFragment> {
  }
}
