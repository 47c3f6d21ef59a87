/*
 * Smooth scroller that SpeedyLinearLayoutManager creates for each request, setting the target
 * position first. The direction comes from the base class; only the speed differs, and it is
 * quicker per pixel than SpeedyGridScroller.
 */
package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedyLinearScroller extends LinearSmoothScroller {
    final RecyclerView recyclerView;

    SpeedyLinearScroller(RecyclerView recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkParameterIsNotNull(displayMetrics, "displayMetrics");
        // Milliseconds per pixel, equal to 75 ms per inch. At densityDpi 480 this is about 0.16 ms
        // per pixel, so a 1000-pixel scroll takes about 156 ms.
        return 75f / displayMetrics.densityDpi;
    }
}
