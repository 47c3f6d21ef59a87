package com.dralavia.storysaver.theme;

import d.b.c_2;

public final class ThemeOptionsFactory implements c_2<ThemeOptions> {
  private static final ThemeOptionsFactory INSTANCE = new ThemeOptionsFactory();

  public static ThemeOptionsFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Only the factory is shared; each get call builds a new ThemeOptions.
   */
  @Override
  public ThemeOptions get() {
    return new ThemeOptions();
  }
}
