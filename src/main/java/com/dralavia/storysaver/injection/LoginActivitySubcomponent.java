/*
 * Declares an injector that fills LoginActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  interface Factory extends AndroidInjector.Factory<LoginActivity> {
  }
}
