/*
 * Holds two tables indexed by enum ordinal: one for ShareAction, mapping DOWNLOAD, REPOST and
 * SHARE to 1, 2 and 3, and one for Status, mapping SUCCESS, LOADING and ERROR to 1, 2 and 3.
 */
package com.dralavia.storysaver.ui.tagsdetail;

import com.dralavia.storysaver.model3.ShareAction;
import com.dralavia.storysaver.resource.Status;

// Ordinal lookup tables for switches over MediaAction and Status.
public final class TagsDetailEnumMapping {
   public static final int[] $SwitchMap$com$dralavia$storysaver$core$action$MediaAction = new int[ShareAction.values().length];
   public static final int[] $SwitchMap$com$dralavia$storysaver$core$resource$Status;

   static {
      $SwitchMap$com$dralavia$storysaver$core$action$MediaAction[ShareAction.DOWNLOAD.ordinal()] = 1;
      $SwitchMap$com$dralavia$storysaver$core$action$MediaAction[ShareAction.REPOST.ordinal()] = 2;
      $SwitchMap$com$dralavia$storysaver$core$action$MediaAction[ShareAction.SHARE.ordinal()] = 3;
      // The Status table is not created in its declaration but here, after the ShareAction entries
      // are set; constants not listed keep 0.
      $SwitchMap$com$dralavia$storysaver$core$resource$Status = new int[Status.values().length];
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.SUCCESS.ordinal()] = 1;
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.LOADING.ordinal()] = 2;
      $SwitchMap$com$dralavia$storysaver$core$resource$Status[Status.ERROR.ordinal()] = 3;
   }
}
