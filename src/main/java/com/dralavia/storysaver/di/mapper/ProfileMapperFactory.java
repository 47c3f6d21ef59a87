package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate ProfileMapper instance.
 */
public final class ProfileMapperFactory implements c_2<ProfileMapper> {
  private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

  public static ProfileMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ProfileMapper get() {
    return new ProfileMapper();
  }
}
