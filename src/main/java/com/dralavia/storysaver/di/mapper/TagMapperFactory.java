/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless TagMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class TagMapperFactory implements Factory<TagMapper> {
  private static final TagMapperFactory INSTANCE = new TagMapperFactory();

  public static TagMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public TagMapper get() {
    return new TagMapper();
  }
}
