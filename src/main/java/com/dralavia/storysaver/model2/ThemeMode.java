/*
 * Two theme modes, each carrying the lowercase key it is stored under.
 */
package com.dralavia.storysaver.model2;

public enum ThemeMode {
    LIGHT("light"),
    DARK("dark");

    private final String storageKey;

    private ThemeMode(String storageKey) {
        this.storageKey = storageKey;
    }

    public final String getStorageKey() {
        return this.storageKey;
    }
}
