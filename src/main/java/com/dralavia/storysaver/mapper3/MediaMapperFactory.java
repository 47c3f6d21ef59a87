/*
 * Dagger factory for MediaMapper: one shared factory instance, and every get call returns a new
 * mapper.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class MediaMapperFactory implements Factory<MediaMapper> {
  private static final MediaMapperFactory INSTANCE = new MediaMapperFactory();

  @Override
  public MediaMapper get() {
    return new MediaMapper();
  }

  public static MediaMapperFactory create() {
    return INSTANCE;
  }
}
