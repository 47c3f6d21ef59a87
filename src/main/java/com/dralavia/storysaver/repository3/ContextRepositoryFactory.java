/*
 * Dagger factory that builds a DownloadHelper from a Context and an AppService, drawing one value
 * from each provider per call.
 */
package com.dralavia.storysaver.repository3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextRepositoryFactory implements Factory<DownloadHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppService> appServiceProvider;

  public ContextRepositoryFactory(Provider<Context> contextProvider, Provider<AppService> appServiceProvider) {
    this.contextProvider = contextProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static ContextRepositoryFactory create(Provider<Context> contextProvider,
      Provider<AppService> appServiceProvider) {
    return new ContextRepositoryFactory(contextProvider, appServiceProvider);
  }

  @Override
  public DownloadHelper get() {
    // Each call asks both providers again and constructs a new DownloadHelper; whether the Context
    // and AppService instances are shared between calls depends on how those providers are scoped.
    return new DownloadHelper(contextProvider.get(), appServiceProvider.get());
  }
}
