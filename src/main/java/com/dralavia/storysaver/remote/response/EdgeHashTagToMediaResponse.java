/*
 * Paged list of posts. The edges hold EdgePost entries, each wrapping a PostPreviewModel, and
 * page_info carries the has_next_page flag and end_cursor for the same list.
 */
package com.dralavia.storysaver.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dralavia.storysaver.remote.model.PageInfoModel;

import java.util.List;

public final class EdgeHashTagToMediaResponse {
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
