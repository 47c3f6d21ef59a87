package com.dralavia.storysaver.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like {@link FrameLayout} but always squared.
 */
public final class FrameSquareLayout extends FrameLayout {
    public FrameSquareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the width spec as their height spec too, so they fill the
        // square; the height is then forced to match the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
