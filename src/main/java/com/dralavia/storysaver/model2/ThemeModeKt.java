/*
 * Maps a stored string key back to its ThemeMode by a linear search over all modes.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class ThemeModeKt {
    // Falls back to LIGHT when no mode matches the key.
    public static final ThemeMode fromStorageKey(String storageKey) {
        // This check sits outside the try, so a null key throws instead of falling back.
        Intrinsics.checkParameterIsNotNull(storageKey, "storageKey");
        try {
            ThemeMode[] values = ThemeMode.values();
            for (ThemeMode themeMode :
                    values) {
                if (Intrinsics.areEqual(themeMode.getStorageKey(), storageKey)) {
                    return themeMode;
                }
            }

            // Reaching here means no key matched, and the catch turns this into LIGHT. Example:
            // "night" yields LIGHT while "dark" yields DARK.
            throw new NoSuchElementException("Array contains no element matching the predicate.");

        } catch (Throwable e) {
            return ThemeMode.LIGHT;
        }
    }
}
