/*
 * Dagger factory kept as one shared INSTANCE; each get call still builds a new, stateless
 * CommentMapper.
 */
package com.dralavia.storysaver.di.mapper;

import dagger.internal.Factory;

public final class CommentMapperFactory implements Factory<CommentMapper> {
  private static final CommentMapperFactory INSTANCE = new CommentMapperFactory();

  public static CommentMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public CommentMapper get() {
    return new CommentMapper();
  }
}
