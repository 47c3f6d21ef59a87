/*
 * Dagger factory for HashTagViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class HashTagViewMapperFactory implements Factory<HashTagViewMapper> {
   private static final HashTagViewMapperFactory INSTANCE = new HashTagViewMapperFactory();

   public static HashTagViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public HashTagViewMapper get() {
      return new HashTagViewMapper();
   }
}
