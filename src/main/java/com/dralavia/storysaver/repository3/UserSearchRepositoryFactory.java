/*
 * Dagger factory that builds a new UserSearchRepository from an AppService and a TrayMapper on
 * every get() call; create only calls the constructor.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.TrayMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchRepositoryFactory implements Factory<UserSearchRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<TrayMapper> entityMapperProvider;

  public UserSearchRepositoryFactory(Provider<AppService> appServiceProvider,
      Provider<TrayMapper> entityMapperProvider) {
    this.appServiceProvider = appServiceProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  public static UserSearchRepositoryFactory create(Provider<AppService> appServiceProvider,
      Provider<TrayMapper> entityMapperProvider) {
    return new UserSearchRepositoryFactory(appServiceProvider, entityMapperProvider);
  }

  @Override
  public UserSearchRepository get() {
    // Both providers are asked again on each call; the repository's own checks throw if either
    // returns null.
    return new UserSearchRepository(appServiceProvider.get(), entityMapperProvider.get());
  }
}
