/*
 * Dagger factory for UserViewMapper. create() returns one shared static factory instance, while
 * each get() call builds a new mapper.
 */
package com.dralavia.storysaver.mapper.view;

import dagger.internal.Factory;

public final class UserViewMapperFactory implements Factory<UserViewMapper> {
   private static final UserViewMapperFactory INSTANCE = new UserViewMapperFactory();

   public static UserViewMapperFactory create() {
      return INSTANCE;
   }

   @Override
   public UserViewMapper get() {
      return new UserViewMapper();
   }
}
