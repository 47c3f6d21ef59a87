/*
 * Orders UserEntity elements by username in descending order by swapping the compareValues
 * arguments, so a null username sorts last.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.UserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return ComparisonsKt.compareValues(((UserEntity)t2).getUsername(), ((UserEntity)t1).getUsername());
   }
}
