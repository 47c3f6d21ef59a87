/*
 * Immutable suggestion pairing a required non-null name with its position in a list; both fields
 * decide equality and hashing.
 */
package com.dralavia.storysaver.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionEntity {
    private final String name;
    private final int positionInList;
    public SuggestionEntity(String name, int positionInList) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.positionInList = positionInList;
    }

    public String getName() {
        return this.name;
    }

    public int getPositionInList() {
        return this.positionInList;
    }

    /**
     * The same name at a different position counts as a different suggestion.
     */
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof SuggestionEntity) {
                SuggestionEntity that = (SuggestionEntity)other;
                if (Intrinsics.areEqual(this.name, that.name) && this.positionInList == that.positionInList) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Example: name "a" (hash 97) at position 2 gives 97*31 + 2 = 3009.
     */
    public int hashCode() {
        String value = this.name;
        return (value != null ? value.hashCode() : 0) * 31 + this.positionInList;
    }

    public String toString() {
        return "SuggestionEntity(name=" + this.name + ", positionInList=" + this.positionInList + ")";
    }
}
