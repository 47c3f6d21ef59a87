package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate StoryMapper instance.
 */
public final class StoryMapperFactory implements c_2<StoryMapper> {
  private static final StoryMapperFactory INSTANCE = new StoryMapperFactory();

  public static StoryMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public StoryMapper get() {
    return new StoryMapper();
  }
}
