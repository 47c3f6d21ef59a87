package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;

import java.util.List;
import androidx.core.os.BuildCompat;
import kotlin.collections.CollectionsKt;

public final class ThemeOptions {
    /**
     * Returns a fixed order, LIGHT before DARK, whatever BuildCompat.isAtLeastQ() returns.
     */
    public final List<ThemeMode> getAvailableThemes() {
        List<ThemeMode> allThemes;
        // Both branches offer the same themes.
        if (BuildCompat.isAtLeastQ()) {
            allThemes = CollectionsKt.listOf(new ThemeMode[]{ThemeMode.LIGHT, ThemeMode.DARK});
        } else {
            allThemes = CollectionsKt.listOf(new ThemeMode[]{ThemeMode.LIGHT, ThemeMode.DARK});
        }

        return allThemes;
    }

}
