/*
 * Builds ProfileViewModel instances for Dagger from one javax.inject Provider per constructor
 * dependency, resolving them only when get() is called. The constructor and the static create
 * method take the same sixteen providers in the same order and store them unchanged. get() then
 * calls each provider once and passes the results positionally to the ProfileViewModel
 * constructor. The factory holds no state beyond these final fields, so whether two view models
 * share a dependency depends only on how each provider is scoped.
 */
package com.dralavia.storysaver.profile.viewmodel;

import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.domain.usecase.impl.GetDownloadUrlUseCase;
import com.dralavia.storysaver.domain.usecase.story.PostDetailUseCase;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserProfileUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageRefreshUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageUseCase;
import com.dralavia.storysaver.mapper.view.CommentViewMapper;
import com.dralavia.storysaver.mapper.view.DefaultViewMapper;
import com.dralavia.storysaver.mapper.view.PlaceViewMapper;
import com.dralavia.storysaver.mapper.view.PostViewMapper;
import com.dralavia.storysaver.mapper.view.UserViewMapper;
import com.dralavia.storysaver.n.b.feed.LoadUserStatusUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.usecase.highlight.GetUserHighlights;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<ProfileViewModel> {
  /**
   * Providers are stored instead of resolved values, so building the factory constructs nothing;
   * all work is deferred to get(). Field order mirrors the constructor parameters and the argument
   * order in get().
   */
  private final Provider<CheckName> checkName;

  private final Provider<GetUserHighlights> getUserHighlights;

  private final Provider<LoadUserStatusUseCase> loadUserStatusUseCase;

  private final Provider<CommentViewMapper> commentViewMapper;

  private final Provider<ItemUseCase> itemUseCase;

  private final Provider<PlaceViewMapper> placeViewMapper;

  private final Provider<DefaultViewMapper> defaultViewMapper;

  private final Provider<GetDownloadUrlUseCase> getDownloadUrlUseCase;

  private final Provider<UserProfileUseCase> userProfileUseCase;

  private final Provider<UserStoryPageRefreshUseCase> userStoryPageRefreshUseCase;

  private final Provider<UserStoryPageUseCase> userStoryPageUseCase;

  private final Provider<UserViewMapper> userViewMapper;

  private final Provider<StoryByShortcodeUseCase> storyByShortcodeUseCase;

  private final Provider<PostDetailUseCase> postDetailUseCase;

  private final Provider<PostViewMapper> postViewMapper;

  private final Provider<GetThemeUseCase> getThemeUseCase;

  /**
   * Only stores references, with no checks, so a null provider shows up as a NullPointerException
   * on the first get() rather than here.
   */
  public HomeViewModelFactory(Provider<CheckName> checkName, Provider<GetUserHighlights> getUserHighlights,
      Provider<LoadUserStatusUseCase> loadUserStatusUseCase, Provider<CommentViewMapper> commentViewMapper,
      Provider<ItemUseCase> itemUseCase, Provider<PlaceViewMapper> placeViewMapper,
      Provider<DefaultViewMapper> defaultViewMapper, Provider<GetDownloadUrlUseCase> getDownloadUrlUseCase,
      Provider<UserProfileUseCase> userProfileUseCase,
      Provider<UserStoryPageRefreshUseCase> userStoryPageRefreshUseCase,
      Provider<UserStoryPageUseCase> userStoryPageUseCase, Provider<UserViewMapper> userViewMapper,
      Provider<StoryByShortcodeUseCase> storyByShortcodeUseCase, Provider<PostDetailUseCase> postDetailUseCase,
      Provider<PostViewMapper> postViewMapper, Provider<GetThemeUseCase> getThemeUseCase) {
    this.checkName = checkName;
    this.getUserHighlights = getUserHighlights;
    this.loadUserStatusUseCase = loadUserStatusUseCase;
    this.commentViewMapper = commentViewMapper;
    this.itemUseCase = itemUseCase;
    this.placeViewMapper = placeViewMapper;
    this.defaultViewMapper = defaultViewMapper;
    this.getDownloadUrlUseCase = getDownloadUrlUseCase;
    this.userProfileUseCase = userProfileUseCase;
    this.userStoryPageRefreshUseCase = userStoryPageRefreshUseCase;
    this.userStoryPageUseCase = userStoryPageUseCase;
    this.userViewMapper = userViewMapper;
    this.storyByShortcodeUseCase = storyByShortcodeUseCase;
    this.postDetailUseCase = postDetailUseCase;
    this.postViewMapper = postViewMapper;
    this.getThemeUseCase = getThemeUseCase;
  }

  /**
   * Forwards all sixteen providers to the constructor unchanged and returns a new factory on every
   * call, so callers that want one shared factory must keep the returned instance.
   */
  public static HomeViewModelFactory create(Provider<CheckName> checkName,
      Provider<GetUserHighlights> getUserHighlights, Provider<LoadUserStatusUseCase> loadUserStatusUseCase,
      Provider<CommentViewMapper> commentViewMapper, Provider<ItemUseCase> itemUseCase,
      Provider<PlaceViewMapper> placeViewMapper, Provider<DefaultViewMapper> defaultViewMapper,
      Provider<GetDownloadUrlUseCase> getDownloadUrlUseCase, Provider<UserProfileUseCase> userProfileUseCase,
      Provider<UserStoryPageRefreshUseCase> userStoryPageRefreshUseCase,
      Provider<UserStoryPageUseCase> userStoryPageUseCase, Provider<UserViewMapper> userViewMapper,
      Provider<StoryByShortcodeUseCase> storyByShortcodeUseCase, Provider<PostDetailUseCase> postDetailUseCase,
      Provider<PostViewMapper> postViewMapper, Provider<GetThemeUseCase> getThemeUseCase) {
    // Every parameter has a distinct Provider type, so swapping two arguments here fails to
    // compile instead of wiring the wrong dependency.
    return new HomeViewModelFactory(checkName, getUserHighlights, loadUserStatusUseCase, commentViewMapper, itemUseCase, placeViewMapper, defaultViewMapper, getDownloadUrlUseCase, userProfileUseCase, userStoryPageRefreshUseCase, userStoryPageUseCase, userViewMapper, storyByShortcodeUseCase, postDetailUseCase, postViewMapper, getThemeUseCase);
  }

  /**
   * Each call builds a new ProfileViewModel and calls get() on all sixteen providers in field
   * order, so unscoped providers give it fresh dependencies while scoped ones return shared
   * instances. Arguments are positional, so a dependency added to the ProfileViewModel constructor
   * must be added at the same position here, in both parameter lists and among the fields.
   */
  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel(checkName.get(), getUserHighlights.get(), loadUserStatusUseCase.get(), commentViewMapper.get(), itemUseCase.get(), placeViewMapper.get(), defaultViewMapper.get(), getDownloadUrlUseCase.get(), userProfileUseCase.get(), userStoryPageRefreshUseCase.get(), userStoryPageUseCase.get(), userViewMapper.get(), storyByShortcodeUseCase.get(), postDetailUseCase.get(), postViewMapper.get(), getThemeUseCase.get());
  }
}
