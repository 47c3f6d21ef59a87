/*
 * CoordinatorLayout behavior that makes its child exactly as tall as the top system-window inset
 * and keeps the child's elevation equal to an AppBarLayout. layoutDependsOn chooses only
 * AppBarLayout dependencies and copies their elevation during that check. onDependentViewChanged
 * copies the elevation again whenever the app bar changes. Each layout pass sets
 * NoOpInsetsListener.INSTANCE as the child's own insets listener.
 */
package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.dralavia.storysaver.util.NoOpInsetsListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the class from being removed or renamed by shrinkers, which matters when CoordinatorLayout
 * creates a behavior by reflection through this two-argument constructor.
 */
@Keep
public final class StatusBarScrimBehavior extends CoordinatorLayout.Behavior<View> {
    public StatusBarScrimBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
        if (dependency instanceof AppBarLayout) {
            // Skips pending drawable state animations, so the app bar shows its current state
            // immediately.
            dependency.jumpDrawablesToCurrentState();
            child.setElevation(dependency.getElevation());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(insets, "insets");
        // For example, a 72-pixel top inset gives a 72-pixel-tall child. requestLayout is needed
        // because changing LayoutParams alone does not remeasure the view.
        child.getLayoutParams().height = insets.getSystemWindowInsetTop();
        child.requestLayout();
        // The insets are returned unchanged, so they are not consumed here.
        return insets;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
        child.setElevation(dependency.getElevation());
        // Returns false because only elevation changes, not the child's size or position.
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        child.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
        // Returns false so CoordinatorLayout still positions the child with its default layout.
        return false;
    }
}
