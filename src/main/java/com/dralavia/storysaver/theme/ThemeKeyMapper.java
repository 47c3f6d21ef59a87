package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.model2.ThemeModeKt;

import g.y.b.f_2;

final class ThemeKeyMapper<T, R> implements e.a.w.e_2 {
    public static final ThemeKeyMapper INSTANCE = new ThemeKeyMapper<>();

    public final ThemeMode toTheme(String key) {
        f_2.c(key, "it");
        return ThemeModeKt.fromStorageKey(key);
    }

    /**
     * The cast assumes every incoming value is a String; any other type throws ClassCastException.
     */
    @Override
    public Object e(Object arg) {
        return toTheme(((String)arg));
    }
}
