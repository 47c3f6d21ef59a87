/*
 * Declares an injector that fills SettingsActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

  interface Factory extends AndroidInjector.Factory<SettingsActivity> {
  }
}
