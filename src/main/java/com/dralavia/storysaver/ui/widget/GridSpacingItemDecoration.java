/*
 * Sets each grid item's offsets from its column so that columns keep equal widths and the gaps
 * between columns equal spacing. Only spacing is divided by spanCount, not the item widths. With
 * includeEdge, the outer left, right and top edges also get a full spacing.
 */
package com.dralavia.storysaver.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes from the adapter position modulo spanCount, so this math treats each
        // item as taking one span.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Integer math. For example, with spanCount 3 and spacing 30, columns 0, 1 and 2 get
            // left/right 30/10, 20/20 and 10/30. Neighbouring columns then add up to 30 between
            // them, and every item loses 40 in total.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top offset. Lower rows are separated by the bottom offset
            // of the row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Outer edges get no space here. With spanCount 3 and spacing 30, left/right are 0/20,
            // 10/10 and 20/0, so each item loses 20 and inner gaps stay 30.
            outRect.left = column * spacing / spanCount;
            outRect.right =
                    spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
