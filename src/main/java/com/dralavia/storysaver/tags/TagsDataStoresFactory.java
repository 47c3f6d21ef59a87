/*
 * Builds TagsDataStores for Dagger by combining one cache source and one remote source taken from
 * two providers; create is a static shortcut for the constructor.
 */
package com.dralavia.storysaver.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsDataStoresFactory implements Factory<TagsDataStores> {
  private final Provider<TagsCacheSource> tagsCacheDataStoreProvider;

  private final Provider<TagsRemoteDataSource> tagsRemoteDataStoreProvider;

  public TagsDataStoresFactory(Provider<TagsCacheSource> tagsCacheDataStoreProvider,
      Provider<TagsRemoteDataSource> tagsRemoteDataStoreProvider) {
    this.tagsCacheDataStoreProvider = tagsCacheDataStoreProvider;
    this.tagsRemoteDataStoreProvider = tagsRemoteDataStoreProvider;
  }

  public static TagsDataStoresFactory create(
      Provider<TagsCacheSource> tagsCacheDataStoreProvider,
      Provider<TagsRemoteDataSource> tagsRemoteDataStoreProvider) {
    return new TagsDataStoresFactory(tagsCacheDataStoreProvider, tagsRemoteDataStoreProvider);
  }

  @Override
  public TagsDataStores get() {
    // Each call asks both providers again and builds a new holder; whether the sources inside are
    // shared depends on those providers.
    return new TagsDataStores(tagsCacheDataStoreProvider.get(), tagsRemoteDataStoreProvider.get());
  }
}
