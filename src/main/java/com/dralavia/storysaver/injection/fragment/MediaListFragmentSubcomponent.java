/*
 * Dagger injector for the posts package's MediaListFragment; its Factory builds one injector per
 * fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface MediaListFragmentSubcomponent extends
    AndroidInjector<com.dralavia.storysaver.ui.media.posts.MediaListFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.media.posts.MediaListFragment>  {

  }
}
