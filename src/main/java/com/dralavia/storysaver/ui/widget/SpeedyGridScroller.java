/*
 * Smooth scroller that SpeedyGridLayoutManager creates for each request, setting the target
 * position before it starts. The scroll direction comes from the base class; only the speed per
 * pixel is changed.
 */
package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedyGridScroller extends LinearSmoothScroller {

    final RecyclerView recyclerView;

    SpeedyGridScroller(RecyclerView recyclerView, Context context) {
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
        // Milliseconds per pixel, equal to 125 ms per inch. At densityDpi 480 this is about 0.26
        // ms per pixel, so a 1000-pixel scroll takes about 260 ms.
        return 125f / displayMetrics.densityDpi;
    }
}
