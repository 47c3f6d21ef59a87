/*
 * Dagger factory for StoryViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class StoryViewMapperFactory implements Factory<StoryViewMapper> {
   private static final StoryViewMapperFactory INSTANCE = new StoryViewMapperFactory();

   public static StoryViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public StoryViewMapper get() {
      return new StoryViewMapper();
   }
}
