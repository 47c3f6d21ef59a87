/*
 * Dagger Factory that builds TagsDetailViewModel from twelve Providers. The constructor and create
 * only store the providers. Each get call asks every provider for an instance and passes them, in
 * the view model constructor's parameter order, into a new view model. Whether those instances are
 * shared or fresh depends on each provider's scope.
 */
package com.dralavia.storysaver.ui.tagsdetail;

import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagDetailUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagMediaUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagPageUseCase;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.PostViewMapper;
import com.dralavia.storysaver.mapper.view.UserViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagsDetailViewModel_Factory implements Factory<TagsDetailViewModel> {
  private final Provider<ItemUseCase> getStoredProvider;

  private final Provider<DefaultViewMapper> storedMapperProvider;

  private final Provider<CheckName> checkMediaExistProvider;

  private final Provider<TagMediaUseCase> storyMediaTagsProvider;

  private final Provider<TagDetailUseCase> postTagsFirstPageProvider;

  private final Provider<TagPageUseCase> postTagsSecondPageProvider;

  private final Provider<StoryByShortcodeUseCase> fullPostInfoProvider;

  private final Provider<AddFavorite> createFavoriteProvider;

  private final Provider<RemoveFavorite> deleteFavoriteProvider;

  private final Provider<UserViewMapper> postsInfoMapperProvider;

  private final Provider<PostViewMapper> postMapperProvider;

  private final Provider<PlaceViewMapper> mediaMapperProvider;

  /**
   * Only stores the providers. No dependency is resolved until get runs, so building the factory
   * does no injection work.
   */
  public TagsDetailViewModel_Factory(Provider<ItemUseCase> getStoredProvider,
      Provider<DefaultViewMapper> storedMapperProvider, Provider<CheckName> checkMediaExistProvider,
      Provider<TagMediaUseCase> storyMediaTagsProvider, Provider<TagDetailUseCase> postTagsFirstPageProvider,
      Provider<TagPageUseCase> postTagsSecondPageProvider,
      Provider<StoryByShortcodeUseCase> fullPostInfoProvider, Provider<AddFavorite> createFavoriteProvider,
      Provider<RemoveFavorite> deleteFavoriteProvider, Provider<UserViewMapper> postsInfoMapperProvider,
      Provider<PostViewMapper> postMapperProvider, Provider<PlaceViewMapper> mediaMapperProvider) {
    this.getStoredProvider = getStoredProvider;
    this.storedMapperProvider = storedMapperProvider;
    this.checkMediaExistProvider = checkMediaExistProvider;
    this.storyMediaTagsProvider = storyMediaTagsProvider;
    this.postTagsFirstPageProvider = postTagsFirstPageProvider;
    this.postTagsSecondPageProvider = postTagsSecondPageProvider;
    this.fullPostInfoProvider = fullPostInfoProvider;
    this.createFavoriteProvider = createFavoriteProvider;
    this.deleteFavoriteProvider = deleteFavoriteProvider;
    this.postsInfoMapperProvider = postsInfoMapperProvider;
    this.postMapperProvider = postMapperProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public TagsDetailViewModel get() {
    // Builds a new view model on every call. The arguments follow the constructor's order, and
    // since all twelve parameter types differ, a wrong order would fail to compile rather than
    // wiring the wrong dependency.
    return new TagsDetailViewModel(getStoredProvider.get(), storedMapperProvider.get(), checkMediaExistProvider.get(), storyMediaTagsProvider.get(), postTagsFirstPageProvider.get(), postTagsSecondPageProvider.get(), fullPostInfoProvider.get(), createFavoriteProvider.get(), deleteFavoriteProvider.get(), postsInfoMapperProvider.get(), postMapperProvider.get(), mediaMapperProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with the same twelve providers
   * in the same order.
   */
  public static TagsDetailViewModel_Factory create(Provider<ItemUseCase> getStoredProvider,
      Provider<DefaultViewMapper> storedMapperProvider, Provider<CheckName> checkMediaExistProvider,
      Provider<TagMediaUseCase> storyMediaTagsProvider, Provider<TagDetailUseCase> postTagsFirstPageProvider,
      Provider<TagPageUseCase> postTagsSecondPageProvider,
      Provider<StoryByShortcodeUseCase> fullPostInfoProvider, Provider<AddFavorite> createFavoriteProvider,
      Provider<RemoveFavorite> deleteFavoriteProvider, Provider<UserViewMapper> postsInfoMapperProvider,
      Provider<PostViewMapper> postMapperProvider, Provider<PlaceViewMapper> mediaMapperProvider) {
    return new TagsDetailViewModel_Factory(getStoredProvider, storedMapperProvider, checkMediaExistProvider, storyMediaTagsProvider, postTagsFirstPageProvider, postTagsSecondPageProvider, fullPostInfoProvider, createFavoriteProvider, deleteFavoriteProvider, postsInfoMapperProvider, postMapperProvider, mediaMapperProvider);
  }
}
