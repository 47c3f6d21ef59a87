/*
 * One page of following results: the edges list of EdgeItem nodes plus the page_info paging state.
 * Its has_next_page and end_cursor values describe whether and where the list continues.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.PageInfoModel;

import java.util.List;

public final class EdgeFollowing {
    private List<EdgeItem> edges;
    @SerializedName("page_info")
    private PageInfoModel pageInfo;

    public final List<EdgeItem> getEdges() {
        return this.edges;
    }

    public final PageInfoModel getPageInfo() {
        return this.pageInfo;
    }
}
