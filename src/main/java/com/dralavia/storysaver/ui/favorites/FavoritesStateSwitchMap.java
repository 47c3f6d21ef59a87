/*
 * Builds a table once, when the class loads, that turns a Status ordinal into a case number from 1
 * to 3 for switch statements. A Status constant not set in the static block keeps 0, which matches
 * no case.
 */
package com.dralavia.storysaver.ui.favorites;

import com.dralavia.storysaver.resource.Status;

// Maps enum ordinals to switch case labels.
public final class FavoritesStateSwitchMap {
    public static final int[] $SwitchMap$com$dralavia$storysaver$presentation$state$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.LOADING.ordinal()] = 3;
    }
}
