/*
 * Stateless RxJava Function that turns a stored theme key into a ThemeMode; GetThemeUseCase2 maps
 * its stream through the shared INSTANCE.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.model2.ThemeModeKt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class ThemeKeyMapper<T, R> implements Function {
    public static final ThemeKeyMapper INSTANCE = new ThemeKeyMapper<>();

    public final ThemeMode toTheme(String key) {
        Intrinsics.checkParameterIsNotNull(key, "it");
        return ThemeModeKt.fromStorageKey(key);
    }

    /**
     * Any argument is cast to String, so a non-String throws ClassCastException, and toTheme
     * rejects null.
     */
    @Override
    public Object apply(Object arg) {
        return toTheme(((String)arg));
    }
}
