/*
 * Dagger injector for the history progress screen's ProgressFragment; its Factory builds one per
 * fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface ProgressFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.history.progress.ProgressFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.history.progress.ProgressFragment> {
  }
}
