/*
 * Dagger factory for StatsViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class StatsViewMapperFactory implements Factory<StatsViewMapper> {
   private static final StatsViewMapperFactory INSTANCE = new StatsViewMapperFactory();

   public static StatsViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public StatsViewMapper get() {
      return new StatsViewMapper();
   }
}
