/*
 * Immutable paging marker: whether another page follows, and the cursor at which the current page
 * ends.
 */
package com.dralavia.storysaver.model3;

public final class PageInfo {
    private final String endCursor;

    private final boolean hasNextPage;

    /**
     * Arguments come in the order hasNextPage, endCursor, the reverse of the field declarations.
     */
    public PageInfo(boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    public final String getEndCursor() {
        return endCursor;
    }

    public final boolean hasNextPage() {
        return hasNextPage;
    }
}
