package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import g.y.b.f_2;

public final class SpeedyLinearScroller extends l {
    final RecyclerView recyclerView;

    SpeedyLinearScroller(RecyclerView recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public PointF a(int targetPosition) {
        return super.a(targetPosition);
    }

    @Override
    protected float v(DisplayMetrics displayMetrics) {
        f_2.c(displayMetrics, "displayMetrics");
        // Falls as density rises: 75 / 480 dpi ≈ 0.16, 75 / 160 dpi ≈ 0.47, smaller than the grid
        // scroller's 125.
        return 75f / displayMetrics.densityDpi;
    }
}
