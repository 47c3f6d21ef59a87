/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless ExtraMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class ExtraMapperFactory implements Factory<ExtraMapper> {
  private static final ExtraMapperFactory INSTANCE = new ExtraMapperFactory();

  public static ExtraMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ExtraMapper get() {
    return new ExtraMapper();
  }
}
