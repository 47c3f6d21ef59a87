/*
 * Groups the cache source and the remote data source into one object so both can be injected
 * together; it only holds the two references given at construction and hands them back unchanged.
 */
package com.dralavia.storysaver.tags;

import androidx.annotation.NonNull;

public class TagsDataStores {

  @NonNull
  private final TagsCacheSource tagsCacheDataStore;

  @NonNull
  private final TagsRemoteDataSource tagsRemoteDataStore;

  public TagsDataStores(@NonNull TagsCacheSource tagsCacheDataStore,
                        @NonNull TagsRemoteDataSource tagsRemoteDataStore) {
    this.tagsCacheDataStore = tagsCacheDataStore;
    this.tagsRemoteDataStore = tagsRemoteDataStore;
  }

  @NonNull
  public TagsCacheSource getTagsCacheDataStore() {
    return tagsCacheDataStore;
  }

  @NonNull
  public TagsRemoteDataSource getTagsRemoteDataStore() {
    return tagsRemoteDataStore;
  }
}
