package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.h.k.b0;

import com.google.android.material.appbar.AppBarLayout;
import com.dralavia.storysaver.util.NoOpInsetsListener;

import g.y.b.f_2;

@Keep
public final class StatusBarScrimBehavior extends CoordinatorLayout.c_2<View> {
    public StatusBarScrimBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        f_2.c(context, "context");
        f_2.c(attrs, "attrs");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        f_2.c(parent, "parent");
        f_2.c(child, "child");
        f_2.c(dependency, "dependency");
        // Only an AppBarLayout counts as a dependency; its elevation is copied at once so the
        // child matches before any change callback.
        if (dependency instanceof AppBarLayout) {
            dependency.jumpDrawablesToCurrentState();
            child.setElevation(dependency.getElevation());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public b0 onApplyWindowInsets(CoordinatorLayout parent, View child, b0 insets) {
        f_2.c(parent, "parent");
        f_2.c(child, "child");
        f_2.c(insets, "insets");
        // Height is reset from the insets on every dispatch, then a layout is requested so it
        // takes effect; the insets pass on unchanged.
        child.getLayoutParams().height = insets.g();
        child.requestLayout();
        return insets;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        f_2.c(parent, "parent");
        f_2.c(child, "child");
        f_2.c(dependency, "dependency");
        child.setElevation(dependency.getElevation());
        // False: the child's size and position are untouched here.
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        f_2.c(parent, "parent");
        f_2.c(child, "child");
        child.setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE);
        return false;
    }
}
