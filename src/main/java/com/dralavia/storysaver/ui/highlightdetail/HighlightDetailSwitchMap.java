/*
 * Builds three tables when the class loads, each turning an enum ordinal into a case number for
 * switch statements. Two tables are indexed by Status and one by ShareAction. The two Status
 * tables agree on SUCCESS but swap the numbers for ERROR and LOADING, so each switch must read the
 * table that matches its own case labels.
 */
package com.dralavia.storysaver.ui.highlightdetail;

import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.resource.Status;

// Maps enum ordinals to switch case labels.
public final class HighlightDetailSwitchMap {
    public static final int[] $SwitchMap$com$dralavia$storysaver$presentation$state$Status = new int[Status.values().length];
    /**
     * This table is sized and filled from ShareAction in the static block: DOWNLOAD gives 1,
     * REPOST 2 and SHARE 3.
     */
    public static final int[] $SwitchMap$com$dralavia$storysaver$presentation$action$MediaAction;
    public static final int[] $SwitchMap$com$dralavia$storysaver$presentation$state$Status$;

    static {
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status[Status.LOADING.ordinal()] = 3;
        $SwitchMap$com$dralavia$storysaver$presentation$action$MediaAction = new int[ShareAction.values().length];
        $SwitchMap$com$dralavia$storysaver$presentation$action$MediaAction[ShareAction.DOWNLOAD.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$presentation$action$MediaAction[ShareAction.REPOST.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$presentation$action$MediaAction[ShareAction.SHARE.ordinal()] = 3;
        // Here LOADING maps to 2 and ERROR to 3, the reverse of the first Status table.
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status$ = new int[Status.values().length];
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status$[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status$[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$presentation$state$Status$[Status.ERROR.ordinal()] = 3;
    }
}
