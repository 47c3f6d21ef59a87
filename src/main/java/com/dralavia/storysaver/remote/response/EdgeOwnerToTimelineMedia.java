/*
 * Paged timeline list in the same shape as EdgeHashTagToMediaResponse. The edges are EdgePost
 * wrappers around PostPreviewModel, and page_info gives has_next_page and end_cursor.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.PageInfoModel;

import java.util.List;

public final class EdgeOwnerToTimelineMedia {
    @SerializedName("edges")
    private List<EdgePost> edges;
    @SerializedName("page_info")
    private PageInfoModel pageInfo;

    public final List<EdgePost> getEdges() {
        return this.edges;
    }

    public final PageInfoModel getPageInfo() {
        return this.pageInfo;
    }
}
