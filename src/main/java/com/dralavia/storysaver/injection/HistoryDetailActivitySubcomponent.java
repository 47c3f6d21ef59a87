/*
 * Declares an injector that fills HistoryDetailActivity's injected members, with a factory
 * creating one per activity instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;

import dagger.android.AndroidInjector;

public interface HistoryDetailActivitySubcomponent extends AndroidInjector<HistoryDetailActivity> {
  interface Factory extends AndroidInjector.Factory<HistoryDetailActivity> {
  }
}
