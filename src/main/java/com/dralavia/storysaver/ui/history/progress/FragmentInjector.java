/*
 * Static setters that let injection code fill a ProgressFragment's public dependency fields.
 */
package com.dralavia.storysaver.ui.history.progress;

import androidx.lifecycle.ViewModelProvider;

import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.ui.common.Navigator;

public final class FragmentInjector {

  /**
   * All three must be set before onActivityCreated, which builds the view model, adapter and
   * permission callbacks from them.
   */
  public static void injectViewModelFactory(
      ProgressFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectAppExecutors(ProgressFragment fragment, AppExecutors appExecutors) {
    fragment.appExecutors = appExecutors;
  }

  public static void injectNavigator(ProgressFragment fragment, Navigator navigator) {
    fragment.navigator = navigator;
  }
}
