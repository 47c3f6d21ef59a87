/*
 * Declares an injector that fills HistoryActivity's injected members, with a factory creating one
 * per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.history.HistoryActivity;

import dagger.android.AndroidInjector;

public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
  interface Factory extends AndroidInjector.Factory<HistoryActivity> {
  }
}
