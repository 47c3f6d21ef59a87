/*
 * Dagger factory for TrayMapper: a single static factory whose get returns a fresh mapper on each
 * call.
 */
package com.dralavia.storysaver.mapper3;

import dagger.internal.Factory;

public final class TrayMapperFactory implements Factory<TrayMapper> {
  private static final TrayMapperFactory INSTANCE = new TrayMapperFactory();

  @Override
  public TrayMapper get() {
    return new TrayMapper();
  }

  public static TrayMapperFactory create() {
    return INSTANCE;
  }
}
