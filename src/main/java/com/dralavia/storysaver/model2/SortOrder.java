/*
 * Five sort choices, each carrying a fixed int from 1 to 5 that getValue returns.
 */
package com.dralavia.storysaver.model2;

public enum SortOrder {
    MOST_RECENT(1),
    OLDEST_FIRST(2),
    A_Z(3),
    Z_A(4),
    DEFAULT(5);

    private final int value;

    private SortOrder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
