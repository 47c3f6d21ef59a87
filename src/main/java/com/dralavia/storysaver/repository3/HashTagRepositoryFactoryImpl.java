/*
 * Dagger factory that builds a HashTagRepository from an AppService, a HashTagMapper, a
 * ReelMediaHighlightMapper and a PostsInfoMapper. The static create method only calls the
 * constructor, and get() asks each provider once per call and returns a new repository every time,
 * so whether dependencies are shared depends on the providers' scopes.
 */
package com.dralavia.storysaver.repository3;

import com.dralavia.storysaver.mapper3.HashTagMapper;
import com.dralavia.storysaver.mapper3.PostsInfoMapper;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagRepositoryFactoryImpl implements Factory<HashTagRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<HashTagMapper> hashTagEntityMapperProvider;

  private final Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider;

  private final Provider<PostsInfoMapper> mapperProvider;

  public HashTagRepositoryFactoryImpl(Provider<AppService> appServiceProvider,
      Provider<HashTagMapper> hashTagEntityMapperProvider,
      Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider,
      Provider<PostsInfoMapper> mapperProvider) {
    this.appServiceProvider = appServiceProvider;
    this.hashTagEntityMapperProvider = hashTagEntityMapperProvider;
    this.mediaEntityMapperProvider = mediaEntityMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  public static HashTagRepositoryFactoryImpl create(Provider<AppService> appServiceProvider,
      Provider<HashTagMapper> hashTagEntityMapperProvider,
      Provider<ReelMediaHighlightMapper> mediaEntityMapperProvider,
      Provider<PostsInfoMapper> mapperProvider) {
    return new HashTagRepositoryFactoryImpl(appServiceProvider, hashTagEntityMapperProvider, mediaEntityMapperProvider, mapperProvider);
  }

  @Override
  public HashTagRepository get() {
    // Arguments follow the HashTagRepository constructor order, whose null checks throw if any
    // provider yields null.
    return new HashTagRepository(appServiceProvider.get(), hashTagEntityMapperProvider.get(), mediaEntityMapperProvider.get(), mapperProvider.get());
  }
}
