package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class SpeedyGridLayoutManager extends GridLayoutManager {

    public SpeedyGridLayoutManager(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // A fresh SpeedyGridScroller is built per call, so nothing carries over between requests;
        // its target position is set before it is handed to startSmoothScroll.
        RecyclerView.SmoothScroller _scroller =
                new SpeedyGridScroller(recyclerView,
                        recyclerView.getContext());
        _scroller.setTargetPosition(position);
        startSmoothScroll(_scroller);
    }
}
