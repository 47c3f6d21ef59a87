/*
 * Dagger factory for FollowingInfoMapper: create returns the single shared factory, and each get
 * call builds a new mapper.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class FollowingInfoMapperFactory implements Factory<FollowingInfoMapper> {
  private static final FollowingInfoMapperFactory INSTANCE = new FollowingInfoMapperFactory();

  @Override
  public FollowingInfoMapper get() {
    return new FollowingInfoMapper();
  }

  public static FollowingInfoMapperFactory create() {
    return INSTANCE;
  }
}
