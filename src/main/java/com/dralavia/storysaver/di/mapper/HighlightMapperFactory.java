/*
 * Dagger factory held as a single shared INSTANCE; each get call still creates a new, stateless
 * HighlightMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class HighlightMapperFactory implements Factory<HighlightMapper> {
  private static final HighlightMapperFactory INSTANCE = new HighlightMapperFactory();

  public static HighlightMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public HighlightMapper get() {
    return new HighlightMapper();
  }
}
