package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate BundleMapper instance.
 */
public final class BundleMapperFactory implements c_2<BundleMapper> {
  private static final BundleMapperFactory INSTANCE = new BundleMapperFactory();

  public static BundleMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BundleMapper get() {
    return new BundleMapper();
  }
}
