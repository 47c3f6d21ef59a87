package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate ExtraMapper instance.
 */
public final class ExtraMapperFactory implements c_2<ExtraMapper> {
  private static final ExtraMapperFactory INSTANCE = new ExtraMapperFactory();

  public static ExtraMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ExtraMapper get() {
    return new ExtraMapper();
  }
}
