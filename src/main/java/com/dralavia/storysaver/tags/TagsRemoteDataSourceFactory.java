/*
 * Builds TagsRemoteDataSource for Dagger from a ReelDataSource provider; each get call makes a new
 * instance around the delegate the provider returns, and create is a static shortcut to the
 * constructor.
 */
package com.dralavia.storysaver.tags;

import com.dralavia.storysaver.repository.credential.ReelDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsRemoteDataSourceFactory
  implements Factory<TagsRemoteDataSource> {
  private final Provider<ReelDataSource> remoteDataSourceProvider;

  public TagsRemoteDataSourceFactory(Provider<ReelDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static TagsRemoteDataSourceFactory create(
      Provider<ReelDataSource> remoteDataSourceProvider) {
    return new TagsRemoteDataSourceFactory(remoteDataSourceProvider);
  }

  @Override
  public TagsRemoteDataSource get() {
    return new TagsRemoteDataSource(remoteDataSourceProvider.get());
  }
}
