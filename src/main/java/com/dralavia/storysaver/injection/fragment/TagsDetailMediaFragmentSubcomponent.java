/*
 * Dagger injector for the tags detail package's TagsDetailFragment; its Factory builds one
 * injector per fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface TagsDetailMediaFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailFragment> {
  }
}
