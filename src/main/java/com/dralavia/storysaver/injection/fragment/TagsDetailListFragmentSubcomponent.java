package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Member injection target here is TagsPostFragment, the tags detail list fragment.
 */
public interface TagsDetailListFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment> {

  interface Factory extends
  AndroidInjector.Factory<com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment> {
  }
}
