/*
 * Dagger factory that builds a HashTagRepositoryImpl from four providers: a TagsDataStores source
 * plus the StoryMapper, BundleMapper and UserMapper converters. The constructor and create only
 * store the providers, so no dependency is resolved at wiring time. Each get call asks every
 * provider for an instance, in the order the repository constructor takes them, and wraps them in
 * a new repository. Nothing is cached here, so two get calls give two repositories.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.di.mapper.StoryMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.tags.TagsDataStores;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<HashTagRepositoryImpl> {
  private final Provider<TagsDataStores> apiServiceProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<BundleMapper> bundleMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  public RepositoryFactory(
      Provider<TagsDataStores> apiServiceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<BundleMapper> bundleMapperProvider,
      Provider<UserMapper> userMapperProvider) {

    this.apiServiceProvider = apiServiceProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.bundleMapperProvider = bundleMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  public static RepositoryFactory create(
      Provider<TagsDataStores> apiServiceProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<BundleMapper> bundleMapperProvider,
      Provider<UserMapper> userMapperProvider) {
    return new RepositoryFactory(
        apiServiceProvider, storyMapperProvider, bundleMapperProvider, userMapperProvider);
  }

  @Override
  public HashTagRepositoryImpl get() {
    // Providers are read here rather than in the constructor, so resolution is lazy and repeated
    // on every call; whether mapper instances are shared depends on the provider bindings.
    return new HashTagRepositoryImpl(
        apiServiceProvider.get(),
        storyMapperProvider.get(),
        bundleMapperProvider.get(),
        userMapperProvider.get());
  }
}
