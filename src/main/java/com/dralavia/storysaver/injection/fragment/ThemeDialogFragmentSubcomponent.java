/*
 * Dagger injector for the settings ThemeDialogFragment; its Factory builds one injector per dialog
 * fragment instance.
 */
package com.dralavia.storysaver.injection.fragment;

import dagger.android.AndroidInjector;

public interface ThemeDialogFragmentSubcomponent extends
  AndroidInjector<com.dralavia.storysaver.ui.settings.ThemeDialogFragment> {
  interface Factory extends
      AndroidInjector.Factory<com.dralavia.storysaver.ui.settings.ThemeDialogFragment> {
  }
}
