package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Member injection target here is TagsDetailViewModel from the tagsdetail.binding package.
 */
public interface TagsDetailFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.tagsdetail.binding.TagsDetailViewModel> {

  interface Builder extends
  AndroidInjector.Factory<com.dralavia.storysaver.ui.tagsdetail.binding.TagsDetailViewModel> {
  }
}
