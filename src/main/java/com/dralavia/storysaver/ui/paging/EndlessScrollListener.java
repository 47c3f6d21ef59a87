/*
 * Scroll listener that asks for the next page once eight or fewer items remain below the ones on
 * screen in a linear list. Each request sets loading, and no further page is asked for until it is
 * cleared, so the caller must call setLoading(false) after each page arrives.
 */
package com.dralavia.storysaver.ui.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage;
    private boolean loading;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {

        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "linearLayoutManager");
        this.layoutManager = linearLayoutManager;

        // Starting as loading means no page is requested until the first setLoading(false), and
        // the first request is then for page 2.
        this.loading = true;
        this.visibleThreshold = 8;
        this.currentPage = 1;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");

        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Example: first visible 10, 5 children on screen and 23 items gives 10 + 8 + 5 = 23 >=
        // 23, so the next page is requested.
        if (!loading && firstVisibleItem + visibleThreshold + visibleItemCount >= totalItemCount) {
            loading = true;
            onLoadMore(++currentPage);
        }
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    // Does nothing.
    public final void setScrollEnabled(boolean enabled) {

    }
}
