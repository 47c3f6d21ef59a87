/*
 * Immutable pair of post previews and their paging data. The constructor takes the list first and
 * the page info second, which is the reverse of the field order.
 */
package com.dralavia.storysaver.remote.model;

import java.util.List;

public final class PostsInfoModel {
    private final PageInfoModel pageInfo;
    private final List<PostPreviewModel> postPreviews;

    public PostsInfoModel(List<PostPreviewModel> postPreviews, PageInfoModel pageInfo) {
        this.postPreviews = postPreviews;
        this.pageInfo = pageInfo;
    }

    public final PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    public final List<PostPreviewModel> getPostPreviews() {
        return this.postPreviews;
    }
}
