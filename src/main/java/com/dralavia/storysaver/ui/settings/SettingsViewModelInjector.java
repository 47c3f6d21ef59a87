/*
 * Stores a view model factory straight into the public field of a ThemeDialogFragment, with no
 * null check.
 */
package com.dralavia.storysaver.ui.settings;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsViewModelInjector {
   public static void setViewModelFactory(ThemeDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
