package com.dralavia.storysaver.di.mapper;

import d.b.c_2;

/**
 * One shared factory, but each get() builds a separate LinkMapper instance.
 */
public final class LinkMapperFactory implements c_2<LinkMapper> {
  private static final LinkMapperFactory INSTANCE = new LinkMapperFactory();

  public static LinkMapperFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public LinkMapper get() {
    return new LinkMapper();
  }
}
