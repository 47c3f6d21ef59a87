/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless StoryMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class StoryMapperFactory implements Factory<StoryMapper> {
  private static final StoryMapperFactory INSTANCE = new StoryMapperFactory();

  public static StoryMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public StoryMapper get() {
    return new StoryMapper();
  }
}
