/*
 * Orders UserEntity elements by username in ascending order using Kotlin compareValues, which
 * places a null username first.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.UserEntity;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AscendingNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return ComparisonsKt.compareValues(((UserEntity)t1).getUsername(), ((UserEntity)t2).getUsername());
   }
}
