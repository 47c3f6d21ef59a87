/*
 * Base view model that keeps a theme use case and asks it for the theme on every getTheme call. No
 * value is cached here.
 */
package com.dralavia.storysaver.common;

import androidx.lifecycle.ViewModel;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.theme.GetThemeUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base view model that exposes the current theme.
 */
public class ThemeViewModel extends ViewModel {

    private final GetThemeUseCase themeUseCase;

    public ThemeViewModel(GetThemeUseCase getThemeUseCase) {

        Intrinsics.checkNotNullParameter(getThemeUseCase, "getThemeUseCase");
        themeUseCase = getThemeUseCase;
    }

    public final ThemeMode getTheme() {
        return themeUseCase.getCurrentTheme();
    }
}
