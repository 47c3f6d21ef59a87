/*
 * Dagger factory for NodeHighlightMapper: create always returns the same static factory, and get
 * makes a new mapper per call.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class NodeHighlightMapperFactory implements Factory<NodeHighlightMapper> {
  private static final NodeHighlightMapperFactory INSTANCE = new NodeHighlightMapperFactory();

  @Override
  public NodeHighlightMapper get() {
    return new NodeHighlightMapper();
  }

  public static NodeHighlightMapperFactory create() {
    return INSTANCE;
  }
}
