package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import g.y.b.f_2;

public final class SpeedyGridScroller extends l {

    final RecyclerView recyclerView;

    SpeedyGridScroller(RecyclerView recyclerView, Context context) {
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
        // Falls as density rises: 125 / 480 dpi ≈ 0.26, 125 / 160 dpi ≈ 0.78, larger than the
        // linear scroller's 75.
        return 125f / displayMetrics.densityDpi;
    }
}
