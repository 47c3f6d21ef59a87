/*
 * Dagger factory for PostViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class PostViewMapperFactory implements Factory<PostViewMapper> {
   private static final PostViewMapperFactory INSTANCE = new PostViewMapperFactory();

   public static PostViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public PostViewMapper get() {
      return new PostViewMapper();
   }
}
