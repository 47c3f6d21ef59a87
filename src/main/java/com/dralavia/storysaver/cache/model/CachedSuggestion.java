/*
 * Holds one suggestion text with its list position. The name is fixed after construction while the
 * position can be changed, and both take part in equals, hashCode and toString.
 */
package com.dralavia.storysaver.cache.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CachedSuggestion {
    private String name;
    private int positionInList;

    public CachedSuggestion() {
        // Mask 3 sets both bits, so the name becomes "" and the position 0 before the null check
        // runs.
        this(null, 0, 3, null);
    }

    public CachedSuggestion(String name, int positionInList) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.positionInList = positionInList;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CachedSuggestion(String name, int positionInList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets name to "", and bit 2 resets positionInList to 0.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : positionInList);
    }

    public final String getName() {
        return this.name;
    }

    public final int getPositionInList() {
        return this.positionInList;
    }

    public final void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CachedSuggestion) {
            CachedSuggestion cachedSuggestion = (CachedSuggestion) obj;
            return Intrinsics.areEqual(this.name, cachedSuggestion.name) && this.positionInList == cachedSuggestion.positionInList;
        }
        return false;
    }

    public int hashCode() {
        String name = this.name;
        // The result is nameHash*31 + positionInList, because Integer.hashCode returns the value
        // itself, so setPositionInList shifts the hash by the change in position.
        return ((name != null ? name.hashCode() : 0) * 31) + Integer.hashCode(this.positionInList);
    }

    public String toString() {
        return "CachedSuggestion(name=" + this.name + ", positionInList=" + this.positionInList + ")";
    }
}
