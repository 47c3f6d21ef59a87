/*
 * Declares an injector that fills ProgressService's injected members, with a factory creating one
 * per service instance.
 */
package com.dralavia.storysaver.injection;

import com.dralavia.storysaver.ui.progress.ProgressService;

import dagger.android.AndroidInjector;

public interface ProgressServiceSubcomponent extends AndroidInjector<ProgressService> {
  interface Factory extends AndroidInjector.Factory<ProgressService> {
  }
}
