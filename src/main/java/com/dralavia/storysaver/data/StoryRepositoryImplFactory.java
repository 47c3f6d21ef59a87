/*
 * Dagger factory that creates a new StoryRepositoryImpl on each get call, taking the
 * ReelsRepository, ExtraMapper and UserMapper from their providers at that moment.
 */
package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.data.reels.ReelsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryRepositoryImplFactory implements Factory<StoryRepositoryImpl> {
   /**
    * Kept as a provider and resolved only inside get, together with both mapper providers.
    */
   private final Provider<ReelsRepository> factoryProvider;
   private final Provider<ExtraMapper> userMapperProvider;
   private final Provider<UserMapper> mediaMapperProvider;

   public StoryRepositoryImplFactory(Provider<ReelsRepository> factoryProvider, Provider<ExtraMapper> userMapperProvider, Provider<UserMapper> mediaMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.userMapperProvider = userMapperProvider;
      this.mediaMapperProvider = mediaMapperProvider;
   }

   @Override
   public StoryRepositoryImpl get() {
      // Argument order follows the StoryRepositoryImpl constructor: repository, then user mapper,
      // then media mapper; the two mappers are different types, so a swap would not compile.
      return new StoryRepositoryImpl(this.factoryProvider.get(), this.userMapperProvider.get(), this.mediaMapperProvider.get());
   }

   /**
    * Static creator that only wraps the three providers, the same as calling the constructor.
    */
   public static StoryRepositoryImplFactory create(Provider<ReelsRepository> factoryProvider, Provider<ExtraMapper> userMapperProvider, Provider<UserMapper> mediaMapperProvider) {
      return new StoryRepositoryImplFactory(factoryProvider, userMapperProvider, mediaMapperProvider);
   }
}
