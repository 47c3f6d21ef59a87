/*
 * Builds TagsCacheSource instances for Dagger from a CredentialStore provider; each get call
 * creates a new instance around whatever store the provider then returns.
 */
package com.dralavia.storysaver.tags;

import com.dralavia.storysaver.repository.credential.CredentialStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsCacheSourceFactory implements Factory<TagsCacheSource> {
  private final Provider<CredentialStore> credentialStoreProvider;

  public TagsCacheSourceFactory(Provider<CredentialStore> credentialStoreProvider) {
    this.credentialStoreProvider = credentialStoreProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static TagsCacheSourceFactory create(Provider<CredentialStore> credentialStoreProvider) {
    return new TagsCacheSourceFactory(credentialStoreProvider);
  }

  @Override
  public TagsCacheSource get() {
    return new TagsCacheSource(credentialStoreProvider.get());
  }
}
