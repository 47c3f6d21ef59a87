/*
 * Dagger factory for HashTagMapper: the static instance is shared, while get builds a new mapper
 * each time.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class HashTagMapperFactory implements Factory<HashTagMapper> {
  private static final HashTagMapperFactory INSTANCE = new HashTagMapperFactory();

  @Override
  public HashTagMapper get() {
    return new HashTagMapper();
  }

  public static HashTagMapperFactory create() {
    return INSTANCE;
  }
}
