package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // A fresh SpeedyLinearScroller is built per call, so nothing carries over between
        // requests; its target position is set before it is handed to startSmoothScroll.
        RecyclerView.SmoothScroller _scroller =
                new SpeedyLinearScroller(recyclerView,
                        recyclerView.getContext());
        _scroller.setTargetPosition(position);
        startSmoothScroll(_scroller);
    }
}
