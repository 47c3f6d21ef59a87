package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

/**
 * Injects ThemeDialogFragment from the settings package through this subcomponent.
 */
public interface SettingsFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.settings.ThemeDialogFragment> {
  interface Builder extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.settings.ThemeDialogFragment> {
  }
}
