/*
 * Three static int arrays turn an enum constant's ordinal into a case number from 1 to 3. They are
 * filled once, when the class is first loaded. One table covers ShareAction: DOWNLOAD is 1, REPOST
 * is 2 and SHARE is 3. Two identical tables cover Status: SUCCESS is 1, LOADING is 2 and ERROR is
 * 3.
 */
package com.dralavia.storysaver.ui.media;

import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.resource.Status;

// Ordinal-to-case tables for switches over these enums.
public final class MediaEnumMaps {
    /**
     * Sized from ShareAction.values(), so every ordinal is a valid index; a constant not set below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$action$MediaAction = new int[ShareAction.values().length];
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$resource$Status;
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$resource$Status$;

    static {
        $SwitchMap$com$dralavia$storysaver$data$action$MediaAction[ShareAction.DOWNLOAD.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$data$action$MediaAction[ShareAction.REPOST.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$action$MediaAction[ShareAction.SHARE.ordinal()] = 3;
        // Each Status table is created at full length before its entries are written, so the
        // writes below cannot go out of bounds.
        $SwitchMap$com$dralavia$storysaver$data$resource$Status = new int[Status.values().length];
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.ERROR.ordinal()] = 3;
        // This table holds the same numbers as the one above, so a switch reading either one gets
        // the same case for each Status.
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$ = new int[Status.values().length];
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.ERROR.ordinal()] = 3;
    }
}
