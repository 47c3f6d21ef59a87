/*
 * Paging state of a list: a has_next_page flag and an end_cursor string. They are set in the
 * constructor or by Gson from those keys, and both fields are final.
 */
package com.dralavia.storysaver.remote.model;

import com.google.gson.annotations.SerializedName;

public final class PageInfoModel {
    @SerializedName("end_cursor")
    private final String endCursor;
    @SerializedName("has_next_page")
    private final boolean hasNextPage;

    public PageInfoModel(boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    public final String getEndCursor() {
        return this.endCursor;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }
}
