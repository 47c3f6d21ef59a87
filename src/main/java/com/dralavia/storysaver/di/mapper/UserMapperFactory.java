package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate UserMapper instance.
 */
public final class UserMapperFactory implements c_2<UserMapper> {
  private static final UserMapperFactory INSTANCE = new UserMapperFactory();

  public static UserMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public UserMapper get() {
    return new UserMapper();
  }
}
