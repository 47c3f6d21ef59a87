/*
 * Dagger factory for PostsInfoMapper: the factory is a shared static instance, and get returns a
 * new mapper.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class PostsInfoMapperFactory implements Factory<PostsInfoMapper> {
  private static final PostsInfoMapperFactory INSTANCE = new PostsInfoMapperFactory();

  @Override
  public PostsInfoMapper get() {
    return new PostsInfoMapper();
  }

  public static PostsInfoMapperFactory create() {
    return INSTANCE;
  }
}
