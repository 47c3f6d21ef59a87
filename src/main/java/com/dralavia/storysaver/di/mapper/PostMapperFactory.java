/*
 * Dagger factory kept as one shared INSTANCE; every get call returns a new, stateless PostMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class PostMapperFactory implements Factory<PostMapper> {
  private static final PostMapperFactory INSTANCE = new PostMapperFactory();

  public static PostMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PostMapper get() {
    return new PostMapper();
  }
}
