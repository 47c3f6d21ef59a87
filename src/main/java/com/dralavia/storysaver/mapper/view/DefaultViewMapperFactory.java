/*
 * Dagger factory for DefaultViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class DefaultViewMapperFactory implements Factory<DefaultViewMapper> {
   private static final DefaultViewMapperFactory INSTANCE = new DefaultViewMapperFactory();

   public static DefaultViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public DefaultViewMapper get() {
      return new DefaultViewMapper();
   }
}
