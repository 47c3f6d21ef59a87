package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root frame of the home screen, laid out behind the system bars; the screen hands it the window
 * insets listener.
 */
public class NavigationBarContentFrameLayout extends FrameLayout {
    public NavigationBarContentFrameLayout(Context context) {
        super(context);
    }

    public NavigationBarContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBarContentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
