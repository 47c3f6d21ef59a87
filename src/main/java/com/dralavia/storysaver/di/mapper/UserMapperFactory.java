/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless UserMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class UserMapperFactory implements Factory<UserMapper> {
  private static final UserMapperFactory INSTANCE = new UserMapperFactory();

  public static UserMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UserMapper get() {
    return new UserMapper();
  }
}
