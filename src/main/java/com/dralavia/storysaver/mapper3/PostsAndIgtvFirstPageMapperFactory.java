/*
 * Dagger factory for PostsAndIgtvFirstPageMapper that holds a provider of PostsInfoMapper and asks
 * it for one each time a mapper is built.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsAndIgtvFirstPageMapperFactory implements Factory<PostsAndIgtvFirstPageMapper> {
  private final Provider<PostsInfoMapper> postsInfoMapperProvider;

  public PostsAndIgtvFirstPageMapperFactory(Provider<PostsInfoMapper> postsInfoMapperProvider) {
    this.postsInfoMapperProvider = postsInfoMapperProvider;
  }

  @Override
  public PostsAndIgtvFirstPageMapper get() {
    return new PostsAndIgtvFirstPageMapper(postsInfoMapperProvider.get());
  }

  public static PostsAndIgtvFirstPageMapperFactory create(
      Provider<PostsInfoMapper> postsInfoMapperProvider) {
    // Unlike the stateless factories, create builds a new factory on every call, because each
    // factory wraps its own provider.
    return new PostsAndIgtvFirstPageMapperFactory(postsInfoMapperProvider);
  }
}
