/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless LinkMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class LinkMapperFactory implements Factory<LinkMapper> {
  private static final LinkMapperFactory INSTANCE = new LinkMapperFactory();

  public static LinkMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public LinkMapper get() {
    return new LinkMapper();
  }
}
