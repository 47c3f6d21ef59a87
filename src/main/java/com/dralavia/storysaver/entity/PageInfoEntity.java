/*
 * Immutable pagination marker pairing a next-page flag with a cursor string; neither argument is
 * checked, so the cursor may be null.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PageInfoEntity {
    private final String endCursor;
    private final boolean hasNextPage;
    public PageInfoEntity( boolean hasNextPage, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.endCursor = endCursor;
    }
    public String getEndCursor() {
        return this.endCursor;
    }

    public boolean isHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * Equal when both the flag and the cursor match; a null cursor matches only a null cursor.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof PageInfoEntity) {
                PageInfoEntity that = (PageInfoEntity)other;
                if (this.hasNextPage == that.hasNextPage && Intrinsics.areEqual(this.endCursor, that.endCursor)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    /**
     * The flag counts as 1 or 0 before the multiply. For example, hasNextPage true with a null
     * cursor gives 1*31 + 0 = 31.
     */
    public int hashCode() {
        int result = this.hasNextPage ? 1 : 0;
        result *= 31;
        String value = this.endCursor;
        return result + (value != null ? value.hashCode() : 0);
    }
    public String toString() {
        return "PageInfoEntity(hasNextPage=" + this.hasNextPage + ", endCursor=" + this.endCursor + ")";
    }
}
