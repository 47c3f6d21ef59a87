/*
 * Orders UserEntity elements by latest reel media value, smallest first, using compareValues; a
 * null value sorts first, and any element that is not a UserEntity fails the cast.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.UserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class OldestFirstComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return ComparisonsKt.compareValues(((UserEntity)t1).getLatestReelMedia(), ((UserEntity)t2).getLatestReelMedia());
   }
}
