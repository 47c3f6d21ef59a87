/*
 * Dagger factory that builds a ReelRepository from an AppService, a TrayMapper, a MediaMapper and
 * a FollowingInfoMapper. The static create method only calls the constructor, and get() asks each
 * of the four providers once per call and returns a new repository every time, so instance sharing
 * depends on the providers' scopes.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.FollowingInfoMapper;
import com.dralavia.storysaver.mapper3.MediaMapper;
import com.dralavia.storysaver.mapper3.TrayMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagRepositoryFactory implements Factory<ReelRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<TrayMapper> entityMapperProvider;

  private final Provider<MediaMapper> userEntityMapperProvider;

  private final Provider<FollowingInfoMapper> pageEntityMapperProvider;

  public HashTagRepositoryFactory(Provider<AppService> appServiceProvider,
      Provider<TrayMapper> entityMapperProvider, Provider<MediaMapper> userEntityMapperProvider,
      Provider<FollowingInfoMapper> pageEntityMapperProvider) {
    this.appServiceProvider = appServiceProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.userEntityMapperProvider = userEntityMapperProvider;
    this.pageEntityMapperProvider = pageEntityMapperProvider;
  }

  public static HashTagRepositoryFactory create(Provider<AppService> appServiceProvider,
      Provider<TrayMapper> entityMapperProvider, Provider<MediaMapper> userEntityMapperProvider,
      Provider<FollowingInfoMapper> pageEntityMapperProvider) {
    return new HashTagRepositoryFactory(appServiceProvider, entityMapperProvider, userEntityMapperProvider, pageEntityMapperProvider);
  }

  @Override
  public ReelRepository get() {
    // Providers are read in the order the ReelRepository constructor takes them: service, tray
    // mapper, media mapper, then following-info mapper.
    return new ReelRepository(appServiceProvider.get(), entityMapperProvider.get(), userEntityMapperProvider.get(), pageEntityMapperProvider.get());
  }
}
