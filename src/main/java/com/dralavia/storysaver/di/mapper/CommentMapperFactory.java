package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate CommentMapper instance.
 */
public final class CommentMapperFactory implements c_2<CommentMapper> {
  private static final CommentMapperFactory INSTANCE = new CommentMapperFactory();

  public static CommentMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public CommentMapper get() {
    return new CommentMapper();
  }
}
