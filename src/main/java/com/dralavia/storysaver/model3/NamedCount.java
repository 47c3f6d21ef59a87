/*
 * Immutable pair of a name and an integer count, both stored as given and never changed after
 * construction.
 */
package com.dralavia.storysaver.model3;

public final class NamedCount {
    private final String name;

    private final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public final String getName() {
        return name;
    }

    public final int getCount() {
        return count;
    }
}
