/*
 * Injection factory that takes PreferencesHelper from its provider and returns a new ThemeWriter
 * on every get call; create is a static shortcut for the constructor.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.repository.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeWriterFactory implements Factory<ThemeWriter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The provider gets no null check; ThemeWriter's own check catches a null PreferencesHelper when
   * get runs.
   */
  public ThemeWriterFactory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static ThemeWriterFactory create(Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ThemeWriterFactory(preferencesHelperProvider);
  }

  @Override
  public ThemeWriter get() {
    return new ThemeWriter(preferencesHelperProvider.get());
  }
}
