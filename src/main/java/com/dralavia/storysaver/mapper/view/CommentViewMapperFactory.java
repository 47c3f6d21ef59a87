/*
 * Dagger factory for CommentViewMapper. create() returns one shared static factory instance, but
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class CommentViewMapperFactory implements Factory<CommentViewMapper> {
   private static final CommentViewMapperFactory INSTANCE = new CommentViewMapperFactory();

   public static CommentViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public CommentViewMapper get() {
      return new CommentViewMapper();
   }
}
