/*
 * Declares an injector filling HomeActivity's injected members, with a factory creating one per
 * activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

  interface Factory extends AndroidInjector.Factory<HomeActivity> {
  }
}
