package com.dralavia.storysaver.di.mapper;

import d.b.c_2;
import f.a.a;

/**
 * Each get() takes a BundleMapper from the provider and wraps it in a new ThreadMapper.
 */
public final class ThreadMapperFactory implements c_2<ThreadMapper> {
  private final a<BundleMapper> mapperProvider;

  public ThreadMapperFactory(a<BundleMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ThreadMapperFactory create(a<BundleMapper> mapperProvider) {
    return new ThreadMapperFactory(mapperProvider);
  }

  @Override
  public ThreadMapper get() {
    return new ThreadMapper(mapperProvider.get());
  }
}
