/*
 * Supplies AccountViewModel instances to Dagger from twenty-four javax.inject Provider references,
 * one for each constructor dependency. The constructor and static create take the providers in one
 * fixed order and only store them. get() later resolves every provider and passes the results, in
 * that same order, to a new AccountViewModel. The factory keeps no state apart from these final
 * provider fields, so it can serve any number of get() calls, each yielding a separate view model.
 */
package com.dralavia.storysaver.viewmodel.account;

import com.dralavia.storysaver.domain.usecase.impl.ClearDataUseCase;
import com.dralavia.storysaver.domain.usecase.impl.DeleteRecordUseCase;
import com.dralavia.storysaver.domain.usecase.impl.GetStoriesUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LoginUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LogoutUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderListUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCase;
import com.dralavia.storysaver.domain.usecase.files.GetProgress;
import com.dralavia.storysaver.domain.usecase.files.IsEnabled;
import com.dralavia.storysaver.domain.usecase.files.ObserveProgress;
import com.dralavia.storysaver.domain.usecase.tags.TagListUseCase;
import com.dralavia.storysaver.n.b.feed.LoadFeedUseCase;
import com.dralavia.storysaver.n.b.feed.LoadHighlightsUseCase;
import com.dralavia.storysaver.n.b.feed.LoadPageUseCase;
import com.dralavia.storysaver.n.b.feed.LoadProfileUseCase;
import com.dralavia.storysaver.n.b.feed.SetDownloadTypeUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.theme.ThemeWriter;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.mapper.view.HashTagViewMapper;
import com.dralavia.storysaver.mapper.view.ItemViewMapper;
import com.dralavia.storysaver.mapper.view.StoryViewMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<AccountViewModel> {
  /**
   * The providers are held unresolved: none of the use cases, mappers or theme objects is created
   * when the factory is built, only when get() is invoked.
   */
  private final Provider<GetStoriesUseCase> getStoriesUseCase;

  private final Provider<DeleteRecordUseCase> deleteRecordUseCase;

  private final Provider<LoginUseCase> loginUseCase;

  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<ClearDataUseCase> clearDataUseCase;

  private final Provider<LoadHighlightsUseCase> loadHighlightsUseCase;

  private final Provider<AddFavorite> addFavorite;

  private final Provider<RemoveFavorite> removeFavorite;

  private final Provider<IsEnabled> isEnabled;

  private final Provider<ItemViewMapper> itemViewMapper;

  private final Provider<StoryViewMapper> storyViewMapper;

  /**
   * GetThemeUseCase2 and GetThemeUseCase further down are separate types with separate providers,
   * and both are handed to AccountViewModel, as its twelfth and eighteenth arguments respectively.
   */
  private final Provider<GetThemeUseCase2> getThemeUseCase2;

  private final Provider<ObserveProgress> observeProgress;

  private final Provider<GetProgress> getProgress;

  private final Provider<ThemeWriter> themeWriter;

  /**
   * FolderRootUseCase and FolderListUseCase are passed as the sixteenth and seventeenth arguments,
   * directly before GetThemeUseCase, so their order here must match the view model's constructor.
   */
  private final Provider<FolderRootUseCase> folderRootUseCase;

  private final Provider<FolderListUseCase> folderListUseCase;

  private final Provider<GetThemeUseCase> getThemeUseCase;

  private final Provider<SetDownloadTypeUseCase> setDownloadTypeUseCase;

  private final Provider<LoadProfileUseCase> loadProfileUseCase;

  private final Provider<LoadFeedUseCase> loadFeedUseCase;

  private final Provider<LoadPageUseCase> loadPageUseCase;

  private final Provider<TagListUseCase> tagListUseCase;

  private final Provider<HashTagViewMapper> hashTagViewMapper;

  /**
   * Assignments only, with no null checks, so a missing provider is detected lazily, as a
   * NullPointerException from get(), not at construction.
   */
  public ViewModelFactory(Provider<GetStoriesUseCase> getStoriesUseCase,
      Provider<DeleteRecordUseCase> deleteRecordUseCase, Provider<LoginUseCase> loginUseCase,
      Provider<LogoutUseCase> logoutUseCase, Provider<ClearDataUseCase> clearDataUseCase,
      Provider<LoadHighlightsUseCase> loadHighlightsUseCase, Provider<AddFavorite> addFavorite,
      Provider<RemoveFavorite> removeFavorite, Provider<IsEnabled> isEnabled,
      Provider<ItemViewMapper> itemViewMapper, Provider<StoryViewMapper> storyViewMapper,
      Provider<GetThemeUseCase2> getThemeUseCase2, Provider<ObserveProgress> observeProgress,
      Provider<GetProgress> getProgress, Provider<ThemeWriter> themeWriter, Provider<FolderRootUseCase> folderRootUseCase,
      Provider<FolderListUseCase> folderListUseCase, Provider<GetThemeUseCase> getThemeUseCase,
      Provider<SetDownloadTypeUseCase> setDownloadTypeUseCase, Provider<LoadProfileUseCase> loadProfileUseCase,
      Provider<LoadFeedUseCase> loadFeedUseCase, Provider<LoadPageUseCase> loadPageUseCase,
      Provider<TagListUseCase> tagListUseCase, Provider<HashTagViewMapper> hashTagViewMapper) {
    this.getStoriesUseCase = getStoriesUseCase;
    this.deleteRecordUseCase = deleteRecordUseCase;
    this.loginUseCase = loginUseCase;
    this.logoutUseCase = logoutUseCase;
    this.clearDataUseCase = clearDataUseCase;
    this.loadHighlightsUseCase = loadHighlightsUseCase;
    this.addFavorite = addFavorite;
    this.removeFavorite = removeFavorite;
    this.isEnabled = isEnabled;
    this.itemViewMapper = itemViewMapper;
    this.storyViewMapper = storyViewMapper;
    this.getThemeUseCase2 = getThemeUseCase2;
    this.observeProgress = observeProgress;
    this.getProgress = getProgress;
    this.themeWriter = themeWriter;
    this.folderRootUseCase = folderRootUseCase;
    this.folderListUseCase = folderListUseCase;
    this.getThemeUseCase = getThemeUseCase;
    this.setDownloadTypeUseCase = setDownloadTypeUseCase;
    this.loadProfileUseCase = loadProfileUseCase;
    this.loadFeedUseCase = loadFeedUseCase;
    this.loadPageUseCase = loadPageUseCase;
    this.tagListUseCase = tagListUseCase;
    this.hashTagViewMapper = hashTagViewMapper;
  }

  /**
   * Returns a fresh factory on every call by forwarding all twenty-four providers to the
   * constructor in the same order.
   */
  public static ViewModelFactory create(Provider<GetStoriesUseCase> getStoriesUseCase,
      Provider<DeleteRecordUseCase> deleteRecordUseCase, Provider<LoginUseCase> loginUseCase,
      Provider<LogoutUseCase> logoutUseCase, Provider<ClearDataUseCase> clearDataUseCase,
      Provider<LoadHighlightsUseCase> loadHighlightsUseCase, Provider<AddFavorite> addFavorite,
      Provider<RemoveFavorite> removeFavorite, Provider<IsEnabled> isEnabled, Provider<ItemViewMapper> itemViewMapper,
      Provider<StoryViewMapper> storyViewMapper, Provider<GetThemeUseCase2> getThemeUseCase2,
      Provider<ObserveProgress> observeProgress, Provider<GetProgress> getProgress, Provider<ThemeWriter> themeWriter,
      Provider<FolderRootUseCase> folderRootUseCase, Provider<FolderListUseCase> folderListUseCase,
      Provider<GetThemeUseCase> getThemeUseCase, Provider<SetDownloadTypeUseCase> setDownloadTypeUseCase,
      Provider<LoadProfileUseCase> loadProfileUseCase, Provider<LoadFeedUseCase> loadFeedUseCase,
      Provider<LoadPageUseCase> loadPageUseCase, Provider<TagListUseCase> tagListUseCase,
      Provider<HashTagViewMapper> hashTagViewMapper) {
    // Every parameter has a distinct Provider type, so swapping two arguments here fails to
    // compile. A changed dependency list, however, must be edited consistently in the fields, both
    // parameter lists, the assignments and the call in get().
    return new ViewModelFactory(getStoriesUseCase, deleteRecordUseCase, loginUseCase, logoutUseCase, clearDataUseCase, loadHighlightsUseCase, addFavorite, removeFavorite, isEnabled, itemViewMapper, storyViewMapper, getThemeUseCase2, observeProgress, getProgress, themeWriter, folderRootUseCase, folderListUseCase, getThemeUseCase, setDownloadTypeUseCase, loadProfileUseCase, loadFeedUseCase, loadPageUseCase, tagListUseCase, hashTagViewMapper);
  }

  /**
   * Each call constructs a new AccountViewModel, calling get() on all twenty-four providers left
   * to right in the order its constructor expects. Unscoped providers therefore give every view
   * model its own use case and mapper objects, while scoped providers return whatever shared
   * instance their binding defines. An exception thrown by any provider propagates out of this
   * method, and no view model is returned.
   */
  @Override
  public AccountViewModel get() {
    return new AccountViewModel(getStoriesUseCase.get(), deleteRecordUseCase.get(), loginUseCase.get(), logoutUseCase.get(), clearDataUseCase.get(), loadHighlightsUseCase.get(), addFavorite.get(), removeFavorite.get(), isEnabled.get(), itemViewMapper.get(), storyViewMapper.get(), getThemeUseCase2.get(), observeProgress.get(), getProgress.get(), themeWriter.get(), folderRootUseCase.get(), folderListUseCase.get(), getThemeUseCase.get(), setDownloadTypeUseCase.get(), loadProfileUseCase.get(), loadFeedUseCase.get(), loadPageUseCase.get(), tagListUseCase.get(), hashTagViewMapper.get());
  }
}
