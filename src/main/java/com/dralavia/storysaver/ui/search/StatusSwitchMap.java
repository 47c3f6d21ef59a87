package com.dralavia.storysaver.ui.search;

import com.dralavia.storysaver.resource.Status;

// Maps each Status to the branch it takes in a switch over the status.
public final class StatusSwitchMap {
    /**
     * Indexed by Status ordinal and sized from values(), so every constant has a slot; any
     * constant not set below keeps 0.
     */
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$resource$Status = new int[Status.values().length];

    static {
        // Branch numbers start at 1, leaving 0 for a status with no branch.
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.ERROR.ordinal()] = 3;
    }
}
