/*
 * Dagger factory that builds a new CacheRepositoryImpl on each get call, taking the
 * StoredRepository and TagMapper from their providers at that moment.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.stored.data.StoredRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheRepositoryImplFactory implements Factory<CacheRepositoryImpl> {
   private final Provider<StoredRepository> factoryProvider;
   private final Provider<TagMapper> storedMapperProvider;

   public CacheRepositoryImplFactory(Provider<StoredRepository> factoryProvider, Provider<TagMapper> storedMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.storedMapperProvider = storedMapperProvider;
   }

   @Override
   public CacheRepositoryImpl get() {
      // Providers are read on every call, so whether instances are shared depends on their
      // bindings, not on this factory.
      return new CacheRepositoryImpl(this.factoryProvider.get(), this.storedMapperProvider.get());
   }

   /**
    * Only wraps the two providers; nothing is resolved until get runs.
    */
   public static CacheRepositoryImplFactory create(Provider<StoredRepository> factoryProvider, Provider<TagMapper> storedMapperProvider) {
      return new CacheRepositoryImplFactory(factoryProvider, storedMapperProvider);
   }
}
