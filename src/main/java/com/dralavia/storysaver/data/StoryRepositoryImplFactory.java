package com.dralavia.storysaver.data;

import com.dralavia.storysaver.di.mapper.ExtraMapper;
import com.dralavia.storysaver.di.mapper.UserMapper;
import com.dralavia.storysaver.data.reels.ReelsRepository;

/**
 * Builds a new StoryRepositoryImpl on every get(), pulling each dependency from its provider at
 * that moment. No instance is kept.
 */
public final class StoryRepositoryImplFactory implements d.b.c_2<StoryRepositoryImpl> {
   private final f.a.a<ReelsRepository> factoryProvider;
   private final f.a.a<ExtraMapper> userMapperProvider;
   private final f.a.a<UserMapper> mediaMapperProvider;

   public StoryRepositoryImplFactory(f.a.a<ReelsRepository> factoryProvider, f.a.a<ExtraMapper> userMapperProvider, f.a.a<UserMapper> mediaMapperProvider) {
      this.factoryProvider = factoryProvider;
      this.userMapperProvider = userMapperProvider;
      this.mediaMapperProvider = mediaMapperProvider;
   }

   @Override
   public StoryRepositoryImpl get() {
      // Argument order must match the constructor: ReelsRepository, ExtraMapper, then UserMapper.
      return new StoryRepositoryImpl(this.factoryProvider.get(), this.userMapperProvider.get(), this.mediaMapperProvider.get());
   }

   public static StoryRepositoryImplFactory create(f.a.a<ReelsRepository> factoryProvider, f.a.a<ExtraMapper> userMapperProvider, f.a.a<UserMapper> mediaMapperProvider) {
      return new StoryRepositoryImplFactory(factoryProvider, userMapperProvider, mediaMapperProvider);
   }
}
