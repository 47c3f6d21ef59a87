package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.LinkMapper;
import com.dralavia.storysaver.data.searchusers.SearchUsersRepository;

/**
 * Creates a fresh SearchRepositoryImpl on each get(), taking each dependency from its provider at
 * that moment. No instance is kept.
 */
public final class SearchRepositoryImplFactory implements d.b.c_2<SearchRepositoryImpl> {
   private final f.a.a<SearchUsersRepository> factoryProvider;
   private final f.a.a<ExtraMapper> userMapperProvider;
   private final f.a.a<LinkMapper> suggestionMapperProvider;

   public SearchRepositoryImplFactory(f.a.a<SearchUsersRepository> factoryProvider, f.a.a<ExtraMapper> userMapperProvider, f.a.a<LinkMapper> suggestionMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.userMapperProvider = userMapperProvider;
      this.suggestionMapperProvider = suggestionMapperProvider;
   }

   @Override
   public SearchRepositoryImpl get() {
      // Argument order must match the constructor: SearchUsersRepository, ExtraMapper, then
      // LinkMapper.
      return new SearchRepositoryImpl(this.factoryProvider.get(), this.userMapperProvider.get(), this.suggestionMapperProvider.get());
   }

   /**
    * Static helper that is equivalent to calling the constructor with the same providers.
    */
   public static SearchRepositoryImplFactory create(f.a.a<SearchUsersRepository> factoryProvider, f.a.a<ExtraMapper> userMapperProvider, f.a.a<LinkMapper> suggestionMapperProvider) {
      return new SearchRepositoryImplFactory(factoryProvider, userMapperProvider, suggestionMapperProvider);
   }
}
