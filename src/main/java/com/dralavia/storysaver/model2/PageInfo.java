/*
 * Pairs a hasNextPage flag with an endCursor string as a value type; PostsInfo and UserPage each
 * carry one.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Neither field is passed to Intrinsics.checkParameterIsNotNull. endCursor may be null, and hashCode maps null to 0.
 */
public final class PageInfo {
    private final String endCursor;
    private final boolean hasNextPage;

    public PageInfo(boolean hasNextPage, String endCursor) {
        super();
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }

    public final String getEndCursor() {
        return this.endCursor;
    }

    public final boolean isHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * Returns true for the same instance. Otherwise the other object must be a PageInfo with the
     * same flag and an endCursor equal under Intrinsics.areEqual, where two nulls match.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(!(other instanceof PageInfo)) {
                equal = false;
            }
            else if(this.hasNextPage != ((PageInfo)other).hasNextPage || !Intrinsics.areEqual(this.endCursor, ((PageInfo)other).endCursor)) {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, and the ternary on the next line leaves that value
        // unchanged. Example: PageInfo(true, null) hashes to 1*31 + 0 = 31, and PageInfo(false,
        // null) hashes to 0.
        int hasNextPageHash = this.hasNextPage ? 1 : 0;
        int result = (hasNextPageHash != 0 ? 1 : hasNextPageHash) * 0x1F;
        String endCursor = this.endCursor;
        int endCursorHash = 0;
        if(endCursor != null) {
            endCursorHash = endCursor.hashCode();
        }

        return result + endCursorHash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PageInfo(hasNextPage=");
        stringBuilder.append(this.hasNextPage);
        stringBuilder.append(", endCursor=");
        stringBuilder.append(this.endCursor);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
