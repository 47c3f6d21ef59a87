package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory instance, but each get() builds a separate HighlightMapper instance.
 */
public final class HighlightMapperFactory implements c_2<HighlightMapper> {
  private static final HighlightMapperFactory INSTANCE = new HighlightMapperFactory();

  public static HighlightMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public HighlightMapper get() {
    return new HighlightMapper();
  }
}
