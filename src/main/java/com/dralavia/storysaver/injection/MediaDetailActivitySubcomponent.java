/*
 * Declares an injector that fills MediaDetailActivity's injected members, with a factory creating
 * one per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;

import dagger.android.AndroidInjector;

public interface MediaDetailActivitySubcomponent extends AndroidInjector<MediaDetailActivity>  {
  interface Factory extends AndroidInjector.Factory<MediaDetailActivity> {
  }
}
