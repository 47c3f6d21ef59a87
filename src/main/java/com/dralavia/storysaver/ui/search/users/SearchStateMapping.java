/*
 * Holds a table indexed by Status ordinal that gives SUCCESS, LOADING and ERROR the case numbers
 * 1, 2 and 3; any other constant keeps the default 0.
 */
package com.dralavia.storysaver.ui.search.users;

import com.dralavia.storysaver.resource.Status;

// Ordinal lookup table for switches over Status.
public final class SearchStateMapping {
   public static final int[] $SwitchMap$com$dralavia$storysaver$core$resource$Status = new int[Status.values().length];

   static {
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.SUCCESS.ordinal()] = 1;
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.LOADING.ordinal()] = 2;
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.ERROR.ordinal()] = 3;
   }
}
