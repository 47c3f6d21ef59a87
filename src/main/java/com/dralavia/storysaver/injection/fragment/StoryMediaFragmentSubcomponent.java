/*
 * Dagger injector for StoryMediaFragment in the media injection package; its Factory builds one
 * per fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface StoryMediaFragmentSubcomponent extends
    AndroidInjector<com.dralavia.storysaver.ui.media.injection.StoryMediaFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.media.injection.StoryMediaFragment> {
  }
}
