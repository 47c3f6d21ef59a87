/*
 * Dagger factory kept as one shared INSTANCE; each get call still builds a new, stateless
 * ProfileMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {
  private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

  public static ProfileMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ProfileMapper get() {
    return new ProfileMapper();
  }
}
