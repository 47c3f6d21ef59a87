/*
 * Dagger factory kept as one shared INSTANCE; each get call still builds a new, stateless
 * BundleMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class BundleMapperFactory implements Factory<BundleMapper> {
  private static final BundleMapperFactory INSTANCE = new BundleMapperFactory();

  public static BundleMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BundleMapper get() {
    return new BundleMapper();
  }
}
