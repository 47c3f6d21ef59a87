/*
 * A shared stateless listener that sets the view's layout height to the top system window inset,
 * so a 24-pixel top inset gives a 24-pixel tall view. It requests a layout only when the height
 * changes, needs the view to have layout params, and returns the insets unconsumed.
 */
package com.dralavia.storysaver.util;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class TopInsetHeightListener implements View.OnApplyWindowInsetsListener {
    public static final TopInsetHeightListener INSTANCE = new TopInsetHeightListener();

    private TopInsetHeightListener() {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        int height = insets.getSystemWindowInsetTop();
        if (v.getLayoutParams().height != height) {
            v.getLayoutParams().height = height;
            v.requestLayout();
        }
        return insets;
    }
}
