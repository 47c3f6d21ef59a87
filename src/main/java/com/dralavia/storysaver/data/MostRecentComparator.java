/*
 * Orders UserEntity elements by latest reel media value, largest first, by swapping the
 * compareValues arguments; a null value sorts last.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.UserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MostRecentComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return ComparisonsKt.compareValues(((UserEntity)t2).getLatestReelMedia(), ((UserEntity)t1).getLatestReelMedia());
   }
}
