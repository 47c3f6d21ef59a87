/*
 * Dagger factory for ReelMediaHighlightMapper: create hands back the one static factory, and each
 * get call constructs a separate mapper.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class ReelMediaHighlightMapperFactory implements Factory<ReelMediaHighlightMapper> {
  private static final ReelMediaHighlightMapperFactory INSTANCE = new ReelMediaHighlightMapperFactory();

  @Override
  public ReelMediaHighlightMapper get() {
    return new ReelMediaHighlightMapper();
  }

  public static ReelMediaHighlightMapperFactory create() {
    return INSTANCE;
  }
}
