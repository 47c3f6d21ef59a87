/*
 * Dagger factory for ThreadMapper that stores a BundleMapper provider and reads it on every get,
 * so each call returns a new ThreadMapper around the instance the provider gives.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreadMapperFactory implements Factory<ThreadMapper> {
  private final Provider<BundleMapper> mapperProvider;

  public ThreadMapperFactory(Provider<BundleMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ThreadMapperFactory create(Provider<BundleMapper> mapperProvider) {
    return new ThreadMapperFactory(mapperProvider);
  }

  @Override
  public ThreadMapper get() {
    return new ThreadMapper(mapperProvider.get());
  }
}
