/*
 * Reads the stored theme key from PreferencesHelper on each call and turns it into a ThemeMode.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.model2.ThemeModeKt;
import com.dralavia.storysaver.repository.PreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

public class GetThemeUseCase {

    private final PreferencesHelper preferencesHelper;

    public GetThemeUseCase(PreferencesHelper preferencesHelper) {
        Intrinsics.checkParameterIsNotNull(preferencesHelper, "preferencesHelper");

        this.preferencesHelper = preferencesHelper;
    }

    /**
     * When getDarkMode returns null, the result is ThemeMode.LIGHT. Any non-null key is handed to
     * ThemeModeKt.fromStorageKey.
     */
    public final ThemeMode getCurrentTheme() {
        String storageKey = this.preferencesHelper.getDarkMode();
        if (storageKey != null) {
            return ThemeModeKt.fromStorageKey(storageKey);
        }

        return ThemeMode.LIGHT;
    }
}
