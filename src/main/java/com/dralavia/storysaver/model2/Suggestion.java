/*
 * Immutable pair of a non-null name and its integer position in a list. Two suggestions are equal
 * only when both the name and the position match.
 */
package com.dralavia.storysaver.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Suggestion {
    private final String name;

    private final int positionInList;

    public Suggestion(String name, int positionInList) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.positionInList = positionInList;
    }

    public final String getName() {
        return name;
    }

    public final int getPositionInList() {
        return positionInList;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Suggestion) {
                Suggestion that = (Suggestion)other;
                // The same name at two different positions gives unequal objects, so a set keeps
                // both entries.
                if (Intrinsics.areEqual(this.name, that.name) && this.positionInList == that.positionInList) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int nameHash;
        String value;
        value = name;
        if  (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }
        // Example: name "a" (hash 97) at position 2 gives 97*31+2 = 3009.
        return (nameHash * 31 + positionInList);
    }

    public String toString() {
        return "Suggestion(name=" + this.name + ", positionInList=" + this.positionInList + ")";
    }
}
