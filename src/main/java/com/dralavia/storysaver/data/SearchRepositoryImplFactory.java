/*
 * Dagger factory that creates a new SearchRepositoryImpl on each get call, taking the
 * SearchUsersRepository, ExtraMapper and LinkMapper from their providers at that moment rather
 * than at construction.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.LinkMapper;
import com.dralavia.storysaver.data.searchusers.SearchUsersRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepositoryImplFactory implements Factory<SearchRepositoryImpl> {
   /**
    * Stored unresolved; no provider is read until get runs.
    */
   private final Provider<SearchUsersRepository> factoryProvider;
   private final Provider<ExtraMapper> userMapperProvider;
   private final Provider<LinkMapper> suggestionMapperProvider;

   public SearchRepositoryImplFactory(Provider<SearchUsersRepository> factoryProvider, Provider<ExtraMapper> userMapperProvider, Provider<LinkMapper> suggestionMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.userMapperProvider = userMapperProvider;
      this.suggestionMapperProvider = suggestionMapperProvider;
   }

   @Override
   public SearchRepositoryImpl get() {
      // Argument order follows the SearchRepositoryImpl constructor: repository, then user mapper,
      // then suggestion mapper.
      return new SearchRepositoryImpl(this.factoryProvider.get(), this.userMapperProvider.get(), this.suggestionMapperProvider.get());
   }

   /**
    * Static creator that only wraps the providers, the same as calling the constructor.
    */
   public static SearchRepositoryImplFactory create(Provider<SearchUsersRepository> factoryProvider, Provider<ExtraMapper> userMapperProvider, Provider<LinkMapper> suggestionMapperProvider) {
      return new SearchRepositoryImplFactory(factoryProvider, userMapperProvider, suggestionMapperProvider);
   }
}
