/*
 * Stores a view model factory straight into the public field of a SettingsActivity, with no null
 * check.
 */
package com.dralavia.storysaver.ui.settings;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFieldInjector {
   public static void setViewModelFactory(SettingsActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
