/*
 * Declares an injector for HashTagFragment's injected members, with a factory that creates one per
 * fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface HomeMediaFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.home.hashtag.HashTagFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.home.hashtag.HashTagFragment> {
  }
}
