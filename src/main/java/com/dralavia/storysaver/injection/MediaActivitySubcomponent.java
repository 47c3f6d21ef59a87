/*
 * Declares an injector that fills MediaActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.media.MediaActivity;

import dagger.android.AndroidInjector;

public interface MediaActivitySubcomponent extends AndroidInjector<MediaActivity> {

  interface Factory extends AndroidInjector.Factory<MediaActivity> {
  }
}
