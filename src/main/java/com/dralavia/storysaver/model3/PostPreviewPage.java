/*
 * Pairs one page of PostPreview items with the PageInfo that tells whether a further page exists
 * and gives the cursor where this page ends.
 */
package com.dralavia.storysaver.model3;

import java.util.List;

public final class PostPreviewPage {
    private final List<PostPreview> postPreviews;

    private final PageInfo pageInfo;

    public PostPreviewPage(List<PostPreview> postPreviews, PageInfo pageInfo) {
        this.postPreviews = postPreviews;
        this.pageInfo = pageInfo;
    }

    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    public final List<PostPreview> getPostPreviews() {
        return postPreviews;
    }
}
