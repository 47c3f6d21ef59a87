/*
 * Adapts PreferencesModule.providePreferences to Dagger's Factory interface for AppService: get
 * fetches a PreferencesHelper from its provider, then calls the static method that delegates to
 * the module and rejects null.
 */
package com.dralavia.storysaver.injection.module;

import com.dralavia.storysaver.repository3.AppService;
import com.dralavia.storysaver.repository.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<AppService> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PreferencesModule_ProvidePreferencesFactory(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppService get() {
    // No caching happens here; each call resolves the helper again and asks the module for an
    // AppService.
    return providePreferences(preferencesHelperProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PreferencesModule_ProvidePreferencesFactory(preferencesHelperProvider);
  }

  public static AppService providePreferences(PreferencesHelper preferencesHelper) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get and direct callers receive a non-null AppService.
    return Preconditions.checkNotNull(PreferencesModule.providePreferences(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
