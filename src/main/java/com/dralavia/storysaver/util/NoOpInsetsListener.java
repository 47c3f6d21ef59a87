/*
 * A shared stateless listener that returns window insets untouched; installing it replaces the
 * view's own inset handling, and because nothing is consumed, child views still receive the
 * insets.
 */
package com.dralavia.storysaver.util;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final NoOpInsetsListener INSTANCE = new NoOpInsetsListener();

    private NoOpInsetsListener() {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        return insets;
    }
}
