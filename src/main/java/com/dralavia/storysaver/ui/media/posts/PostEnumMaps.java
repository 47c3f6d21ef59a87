/*
 * Two static tables map Status ordinals to case numbers and are filled once at class load. The
 * order differs between them. The first gives SUCCESS 1, LOADING 2 and ERROR 3. The second gives
 * SUCCESS 1, ERROR 2 and LOADING 3. A switch must therefore read the table that was built for it.
 */
package com.dralavia.storysaver.ui.media.posts;

import com.dralavia.storysaver.resource.Status;

// Ordinal-to-case tables for switches over Status.
public final class PostEnumMaps {
    /**
     * Sized from Status.values(), so every ordinal is a valid index; a constant not set below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$resource$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$dralavia$storysaver$data$resource$Status$;

    static {
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$ = new int[Status.values().length];
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.SUCCESS.ordinal()] = 1;
        // ERROR and LOADING swap numbers compared with the first table, so the same constant maps
        // to a different case number here.
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.ERROR.ordinal()] = 2;
        $SwitchMap$com$dralavia$storysaver$data$resource$Status$[Status.LOADING.ordinal()] = 3;
    }
}
