package com.dralavia.storysaver.model2;

import g.y.b.f_2;

import java.util.NoSuchElementException;

public final class ThemeModeKt {
    // Falls back to LIGHT when no mode matches the key.
    public static final ThemeMode fromStorageKey(String storageKey) {
        // This runs outside the try, so anything it throws reaches the caller instead of becoming
        // LIGHT.
        f_2.c(storageKey, "storageKey");
        try {
            ThemeMode[] values = ThemeMode.values();
            for (ThemeMode themeMode :
                    values) {
                if (f_2.a(themeMode.getStorageKey(), storageKey)) {
                    return themeMode;
                }
            }

            // This is caught just below and never leaves the method.
            throw new NoSuchElementException("Array contains no element matching the predicate.");

        } catch (Throwable e) {
            return ThemeMode.LIGHT;
        }
    }
}
