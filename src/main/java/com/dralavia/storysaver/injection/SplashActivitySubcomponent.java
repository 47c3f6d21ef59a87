/*
 * Declares an injector that fills SplashActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {
  }
}
