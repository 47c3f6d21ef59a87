package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects StoryMediaFragment from the media.injection package through this subcomponent.
 */
public interface MediaFragmentSubcomponent extends
    AndroidInjector<com.dralavia.storysaver.ui.media.injection.StoryMediaFragment> {
  interface Builder extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.media.injection.StoryMediaFragment> {
  }
}
