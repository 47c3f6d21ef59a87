package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.repository.PreferencesHelper;

import d.b.c_2;

public final class ThemeWriterFactory implements c_2<ThemeWriter> {
  private final f.a.a<PreferencesHelper> preferencesHelperProvider;

  public ThemeWriterFactory(f.a.a<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static ThemeWriterFactory create(f.a.a<PreferencesHelper> preferencesHelperProvider) {
    return new ThemeWriterFactory(preferencesHelperProvider);
  }

  /**
   * Takes the helper from the provider each time and returns a new ThemeWriter, so callers never
   * share one.
   */
  @Override
  public ThemeWriter get() {
    return new ThemeWriter(preferencesHelperProvider.get());
  }
}
