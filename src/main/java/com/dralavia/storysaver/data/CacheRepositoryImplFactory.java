package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.stored.data.StoredRepository;

/**
 * Creates a new CacheRepositoryImpl on each get(), asking both providers every time. Argument
 * order must match the constructor: StoredRepository, then TagMapper.
 */
public final class CacheRepositoryImplFactory implements d.b.c_2<CacheRepositoryImpl> {
   private final f.a.a<StoredRepository> factoryProvider;
   private final f.a.a<TagMapper> storedMapperProvider;

   public CacheRepositoryImplFactory(f.a.a<StoredRepository> factoryProvider, f.a.a<TagMapper> storedMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.storedMapperProvider = storedMapperProvider;
   }

   @Override
   public CacheRepositoryImpl get() {
      return new CacheRepositoryImpl(this.factoryProvider.get(), this.storedMapperProvider.get());
   }

   public static CacheRepositoryImplFactory create(f.a.a<StoredRepository> factoryProvider, f.a.a<TagMapper> storedMapperProvider) {
      return new CacheRepositoryImplFactory(factoryProvider, storedMapperProvider);
   }
}
