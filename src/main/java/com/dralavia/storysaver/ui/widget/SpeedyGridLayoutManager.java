package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.y.b.f_2;

public class SpeedyGridLayoutManager extends GridLayoutManager {

    public SpeedyGridLayoutManager(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        f_2.c(context, "context");
        f_2.c(attrs, "attrs");
    }

    @Override
    public void I1(RecyclerView recyclerView, RecyclerView.z state, int position) {
        f_2.c(recyclerView, "recyclerView");
        f_2.c(state, "state");
        // A fresh SpeedyGridScroller is built per call, so nothing carries over between requests;
        // its target position is set before it is handed to J1.
        RecyclerView.y _scroller =
                new SpeedyGridScroller(recyclerView,
                        recyclerView.getContext());
        _scroller.p(position);
        J1(_scroller);
    }
}
