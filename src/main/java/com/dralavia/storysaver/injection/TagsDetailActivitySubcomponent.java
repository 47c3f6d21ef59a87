/*
 * Declares an injector that fills TagsDetailActivity's injected members, with a factory creating
 * one per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;

import dagger.android.AndroidInjector;

public interface TagsDetailActivitySubcomponent extends AndroidInjector<TagsDetailActivity> {
  interface Factory extends AndroidInjector.Factory<TagsDetailActivity> {
  }
}
