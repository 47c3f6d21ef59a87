package com.dralavia.storysaver.data;

import com.dralavia.storysaver.entity.UserEntity;

import java.util.Comparator;

/**
 * Orders by username, first against second. Elements must be UserEntity or the cast throws.
 */
public final class AscendingNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return g.v.a.a(((UserEntity)t1).getUsername(), ((UserEntity)t2).getUsername());
   }
}
