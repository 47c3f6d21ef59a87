/*
 * Injection factory whose single shared instance creates a new ThemeOptions on every get call.
 */
package com.dralavia.storysaver.theme;

import dagger.internal.Factory;

public final class ThemeOptionsFactory implements Factory<ThemeOptions> {
  private static final ThemeOptionsFactory INSTANCE = new ThemeOptionsFactory();

  public static ThemeOptionsFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ThemeOptions get() {
    return new ThemeOptions();
  }
}
