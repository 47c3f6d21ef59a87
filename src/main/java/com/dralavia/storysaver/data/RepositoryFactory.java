package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.BundleMapper;
import com.dralavia.storysaver.di.mapper.StoryMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.tags.TagsDataStores;

import d.b.c_2;
import f.a.a;

/**
 * Every get() builds a new HashTagRepositoryImpl and asks each provider for a fresh value at that
 * moment. No repository or dependency is kept between calls.
 */
public final class RepositoryFactory implements c_2<HashTagRepositoryImpl> {
  private final a<TagsDataStores> apiServiceProvider;

  private final a<StoryMapper> storyMapperProvider;

  private final a<BundleMapper> bundleMapperProvider;

  private final a<UserMapper> userMapperProvider;

  public RepositoryFactory(
      a<TagsDataStores> apiServiceProvider,
      a<StoryMapper> storyMapperProvider,
      a<BundleMapper> bundleMapperProvider,
      a<UserMapper> userMapperProvider) {

    this.apiServiceProvider = apiServiceProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.bundleMapperProvider = bundleMapperProvider;
    this.userMapperProvider = userMapperProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static RepositoryFactory create(
      a<TagsDataStores> apiServiceProvider,
      a<StoryMapper> storyMapperProvider,
      a<BundleMapper> bundleMapperProvider,
      a<UserMapper> userMapperProvider) {
    return new RepositoryFactory(
        apiServiceProvider, storyMapperProvider, bundleMapperProvider, userMapperProvider);
  }

  @Override
  public HashTagRepositoryImpl get() {
    // Arguments are positional. Their order must follow the HashTagRepositoryImpl constructor, or
    // a dependency lands in the wrong parameter.
    return new HashTagRepositoryImpl(
        apiServiceProvider.get(),
        storyMapperProvider.get(),
        bundleMapperProvider.get(),
        userMapperProvider.get());
  }
}
