/*
 * Dagger factory for PlaceViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class PlaceViewMapperFactory implements Factory<PlaceViewMapper> {
   private static final PlaceViewMapperFactory INSTANCE = new PlaceViewMapperFactory();

   public static PlaceViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public PlaceViewMapper get() {
      return new PlaceViewMapper();
   }
}
