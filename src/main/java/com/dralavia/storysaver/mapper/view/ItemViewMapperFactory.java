/*
 * Dagger factory for ItemViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class ItemViewMapperFactory implements Factory<ItemViewMapper> {
   private static final ItemViewMapperFactory INSTANCE = new ItemViewMapperFactory();

   public static ItemViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public ItemViewMapper get() {
      return new ItemViewMapper();
   }
}
