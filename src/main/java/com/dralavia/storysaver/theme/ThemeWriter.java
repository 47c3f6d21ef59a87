/*
 * Saves a chosen ThemeMode through PreferencesHelper as its storage key.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.repository.PreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

public class ThemeWriter {
    private final PreferencesHelper preferencesHelper;

    public ThemeWriter(PreferencesHelper preferencesHelper) {
        super();
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "preferencesHelper");
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * A null theme throws before anything is written. Otherwise the key from getStorageKey is
     * passed to setDarkMode, the counterpart by name of the getDarkMode that GetThemeUseCase
     * reads.
     */
    public final void setTheme(ThemeMode theme) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        this.preferencesHelper.setDarkMode(theme.getStorageKey());
    }
   
}
