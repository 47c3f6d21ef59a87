/*
 * Dagger factory for MediaViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class MediaViewMapperFactory implements Factory<MediaViewMapper> {
   private static final MediaViewMapperFactory INSTANCE = new MediaViewMapperFactory();

   public static MediaViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public MediaViewMapper get() {
      return new MediaViewMapper();
   }
}
