package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;

import java.util.List;

public final class ThemeOptions {
    /**
     * Returns a fixed order, LIGHT before DARK, whatever b.h.g.a.a() returns.
     */
    public final List<ThemeMode> getAvailableThemes() {
        List<ThemeMode> allThemes;
        // Both branches offer the same themes.
        if (b.h.g.a.a()) {
            allThemes = g.u.h_2.e(new ThemeMode[]{ThemeMode.LIGHT, ThemeMode.DARK});
        } else {
            allThemes = g.u.h_2.e(new ThemeMode[]{ThemeMode.LIGHT, ThemeMode.DARK});
        }

        return allThemes;
    }

}
