/*
 * Builds the app's object graph: the constructor assigns every app-level provider, forming
 * per-feature chains of source, data store, store factory and data repository, and each of the 12
 * activities and one service gets its own subcomponent built from those shared providers. A
 * subcomponent creates its use-case providers from the app-level repositories, puts one ViewModel
 * provider behind a ViewModelFactory, and injects that factory, a Navigator bound to its activity
 * and an AndroidInjector into the activity and its fragments. Injection is found through
 * class-keyed maps whose values are factory providers, so a class that is not a key in the map
 * handed to an injector cannot be injected. Only the PreferencesHelper and AppExecutors providers
 * are wrapped in DoubleCheck and so return one cached instance per component. The Builder must
 * receive an Application before build() can succeed.
 */
package com.dralavia.storysaver.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.AndroidApplication_MembersInjector;
import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.AppExecutors_Factory;
import com.dralavia.storysaver.MainThreadScheduler;
import com.dralavia.storysaver.MainThreadScheduler_Factory;
import com.dralavia.storysaver.repository.AccountRepository;
import com.dralavia.storysaver.repository.AccountRepositoryFactory;
import com.dralavia.storysaver.repository.ProgressRepository;
import com.dralavia.storysaver.repository.ProgressRepositoryFactory;
import com.dralavia.storysaver.repository.UserDataSource;
import com.dralavia.storysaver.repository.UserDataSourceFactory;
import com.dralavia.storysaver.repository.IdentityRepository;
import com.dralavia.storysaver.repository.IdentityRepositoryFactory;
import com.dralavia.storysaver.repository.PlaceholderDataSource;
import com.dralavia.storysaver.repository.PlaceholderDataSourceFactory;
import com.dralavia.storysaver.repository.PreferencesHelper;
import com.dralavia.storysaver.repository.PreferencesHelperFactory;
import com.dralavia.storysaver.repository.SuggestionRepository;
import com.dralavia.storysaver.repository.SuggestionRepositoryFactory;
import com.dralavia.storysaver.repository.SortDataSource;
import com.dralavia.storysaver.repository.SortDataSourceFactory;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.local.mapper.AccountEntityMapperFactory;
import com.dralavia.storysaver.local.mapper.StoredEntityMapper;
import com.dralavia.storysaver.local.mapper.StoredEntityMapperFactory;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapperFactory;
import com.dralavia.storysaver.local.mapper.SuggestionEntityMapperFactory;
import com.dralavia.storysaver.data.AccountDataRepository;
import com.dralavia.storysaver.data.AccountDataRepositoryFactory;
import com.dralavia.storysaver.data.CacheRepositoryImpl;
import com.dralavia.storysaver.data.CacheRepositoryImplFactory;
import com.dralavia.storysaver.data.FavoriteDataRepository;
import com.dralavia.storysaver.data.FavoriteDataRepositoryFactory;
import com.dralavia.storysaver.data.HashTagRepositoryImpl;
import com.dralavia.storysaver.data.RepositoryFactory;
import com.dralavia.storysaver.data.HighlightDataRepository;
import com.dralavia.storysaver.data.HighlightDataRepositoryFactory;
import com.dralavia.storysaver.data.PostDataRepository;
import com.dralavia.storysaver.data.PostDataRepositoryFactory;
import com.dralavia.storysaver.data.SearchRepositoryImpl;
import com.dralavia.storysaver.data.SearchRepositoryImplFactory;
import com.dralavia.storysaver.data.StoryRepositoryImpl;
import com.dralavia.storysaver.data.StoryRepositoryImplFactory;
import com.dralavia.storysaver.di.scheduler.IoScheduler;
import com.dralavia.storysaver.di.scheduler.IoSchedulerFactory;
import com.dralavia.storysaver.di.mapper.PostMapperFactory;
import com.dralavia.storysaver.di.mapper.TagMapper;
import com.dralavia.storysaver.di.mapper.TagMapperFactory;
import com.dralavia.storysaver.di.mapper.CommentMapperFactory;
import com.dralavia.storysaver.di.mapper.StoryMapperFactory;
import com.dralavia.storysaver.di.mapper.HighlightMapperFactory;
import com.dralavia.storysaver.di.mapper.UserMapperFactory;
import com.dralavia.storysaver.di.mapper.BundleMapperFactory;
import com.dralavia.storysaver.di.mapper.ProfileMapperFactory;
import com.dralavia.storysaver.di.mapper.ThreadMapper;
import com.dralavia.storysaver.di.mapper.ThreadMapperFactory;
import com.dralavia.storysaver.di.mapper.LinkMapperFactory;
import com.dralavia.storysaver.di.mapper.ExtraMapperFactory;
import com.dralavia.storysaver.account.data.AccountCacheDataStore;
import com.dralavia.storysaver.account.data.AccountCacheDataStoreFactory;
import com.dralavia.storysaver.account.data.AccountRemoteDataStore;
import com.dralavia.storysaver.account.data.AccountRemoteDataStoreFactory;
import com.dralavia.storysaver.stored.data.StoredCacheDataStore;
import com.dralavia.storysaver.stored.data.StoredCacheDataStoreFactory;
import com.dralavia.storysaver.stored.data.StoredRepository;
import com.dralavia.storysaver.stored.data.StoredRepositoryFactory;
import com.dralavia.storysaver.stored.data.StoredRemoteDataStore;
import com.dralavia.storysaver.stored.data.StoredRemoteDataStoreFactory;
import com.dralavia.storysaver.favorite.data.FavoriteCacheDataStore;
import com.dralavia.storysaver.favorite.data.FavoriteCacheDataStoreFactory;
import com.dralavia.storysaver.favorite.data.FavoriteRepository;
import com.dralavia.storysaver.favorite.data.FavoriteRepositoryFactory;
import com.dralavia.storysaver.tags.TagsCacheSource;
import com.dralavia.storysaver.tags.TagsCacheSourceFactory;
import com.dralavia.storysaver.tags.TagsDataStores;
import com.dralavia.storysaver.tags.TagsDataStoresFactory;
import com.dralavia.storysaver.tags.TagsRemoteDataSource;
import com.dralavia.storysaver.tags.TagsRemoteDataSourceFactory;
import com.dralavia.storysaver.highlight.data.HighlightRepository;
import com.dralavia.storysaver.highlight.data.HighlightRepositoryFactory;
import com.dralavia.storysaver.highlight.data.HighlightRemoteDataStore;
import com.dralavia.storysaver.highlight.data.HighlightRemoteDataStoreFactory;
import com.dralavia.storysaver.data.posts.PostCacheDataStore;
import com.dralavia.storysaver.data.posts.PostCacheDataStoreFactory;
import com.dralavia.storysaver.data.posts.PostRepository;
import com.dralavia.storysaver.data.posts.PostRepositoryFactory;
import com.dralavia.storysaver.data.posts.PostRemoteDataStore;
import com.dralavia.storysaver.data.posts.PostRemoteDataStoreFactory;
import com.dralavia.storysaver.data.searchusers.SearchUsersCacheDataStore;
import com.dralavia.storysaver.data.searchusers.SearchUsersCacheDataStoreFactory;
import com.dralavia.storysaver.data.searchusers.SearchUsersRepository;
import com.dralavia.storysaver.data.searchusers.SearchUsersRepositoryFactory;
import com.dralavia.storysaver.data.searchusers.SearchUsersRemoteDataStore;
import com.dralavia.storysaver.data.searchusers.SearchUsersRemoteDataStoreFactory;
import com.dralavia.storysaver.data.reels.ReelsCacheDataStore;
import com.dralavia.storysaver.data.reels.ReelsCacheDataStoreFactory;
import com.dralavia.storysaver.data.reels.ReelsRepository;
import com.dralavia.storysaver.data.reels.ReelsRepositoryFactory;
import com.dralavia.storysaver.data.reels.ReelsRemoteDataStore;
import com.dralavia.storysaver.data.reels.ReelsRemoteDataStoreFactory;
import com.dralavia.storysaver.domain.usecase.impl.IsLoggedInUseCase;
import com.dralavia.storysaver.domain.usecase.impl.IsLoggedInUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.GetDownloadUrlUseCase;
import com.dralavia.storysaver.domain.usecase.impl.GetDownloadUrlUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.DeleteRecordUseCase;
import com.dralavia.storysaver.domain.usecase.impl.DeleteRecordUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.GetStoriesUseCase;
import com.dralavia.storysaver.domain.usecase.impl.GetStoriesUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.SaveCookieUseCase;
import com.dralavia.storysaver.domain.usecase.impl.SaveCookieUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.ClearDataUseCase;
import com.dralavia.storysaver.domain.usecase.impl.ClearDataUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.LogoutUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LogoutUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.DeleteStoryUseCase;
import com.dralavia.storysaver.domain.usecase.impl.DeleteStoryUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.impl.LoginUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LoginUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.FolderListUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderListUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.FileDeleteUseCase;
import com.dralavia.storysaver.domain.usecase.files.FileDeleteUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.SelectPath;
import com.dralavia.storysaver.domain.usecase.files.FileListUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCase;
import com.dralavia.storysaver.domain.usecase.files.ItemUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.ResetPath;
import com.dralavia.storysaver.domain.usecase.files.FileCountUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.GetItems;
import com.dralavia.storysaver.domain.usecase.files.GetItemsFactory;
import com.dralavia.storysaver.domain.usecase.files.CheckName;
import com.dralavia.storysaver.domain.usecase.files.CheckNameFactory;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.files.ObserveProgress;
import com.dralavia.storysaver.domain.usecase.files.ObserveProgressFactory;
import com.dralavia.storysaver.domain.usecase.files.GetProgress;
import com.dralavia.storysaver.domain.usecase.files.GetProgressFactory;
import com.dralavia.storysaver.domain.usecase.files.IsEnabled;
import com.dralavia.storysaver.domain.usecase.files.IsEnabledFactory;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.AddFavoriteFactory;
import com.dralavia.storysaver.usecase.favorite.GetFavorites;
import com.dralavia.storysaver.usecase.favorite.GetFavoritesFactory;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsers;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsersFactory;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavoriteFactory;
import com.dralavia.storysaver.domain.usecase.tags.TagListUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagListUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.tags.TagMediaUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagMediaUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.tags.TagPageUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagPageUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.tags.TagDetailUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagDetailUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.tags.TagSearchUseCase;
import com.dralavia.storysaver.domain.usecase.tags.TagSearchUseCaseFactory;
import com.dralavia.storysaver.usecase.highlight.GetHighlightStories;
import com.dralavia.storysaver.usecase.highlight.GetHighlightStoriesFactory;
import com.dralavia.storysaver.usecase.highlight.GetUserHighlights;
import com.dralavia.storysaver.usecase.highlight.GetUserHighlightsFactory;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCase;
import com.dralavia.storysaver.domain.usecase.story.StoryByShortcodeUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.story.UserProfileUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserProfileUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageRefreshUseCase;
import com.dralavia.storysaver.domain.usecase.story.UserStoryPageRefreshUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.story.PostDetailUseCase;
import com.dralavia.storysaver.domain.usecase.story.PostDetailUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.progress.UpdateProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.ClearProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.ClearProgressUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.progress.DeleteProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.GetProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.SaveProgressListUseCase;
import com.dralavia.storysaver.domain.usecase.progress.RemoveProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.GetAllProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.GetAllProgressUseCaseFactory;
import com.dralavia.storysaver.domain.usecase.progress.InsertProgressUseCase;
import com.dralavia.storysaver.domain.usecase.progress.ArchiveProgressUseCase;
import com.dralavia.storysaver.usecase.library.ClearCache;
import com.dralavia.storysaver.usecase.library.ClearCacheFactory;
import com.dralavia.storysaver.usecase.library.DeleteByKey;
import com.dralavia.storysaver.usecase.library.DeleteByKeyFactory;
import com.dralavia.storysaver.usecase.library.SearchUsers;
import com.dralavia.storysaver.usecase.library.SearchUsersFactory;
import com.dralavia.storysaver.usecase.library.DeleteByName;
import com.dralavia.storysaver.usecase.library.DeleteByNameFactory;
import com.dralavia.storysaver.usecase.library.SearchStories;
import com.dralavia.storysaver.usecase.library.SearchStoriesFactory;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.theme.ThemePreferenceReaderFactory;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.theme.GetThemeUseCaseFactory;
import com.dralavia.storysaver.theme.ThemeWriter;
import com.dralavia.storysaver.theme.ThemeWriterFactory;
import com.dralavia.storysaver.theme.ThemeOptionsFactory;
import com.dralavia.storysaver.n.b.feed.LoadPageUseCase;
import com.dralavia.storysaver.n.b.feed.LoadPageUseCaseFactory;
import com.dralavia.storysaver.n.b.feed.LoadHighlightsUseCase;
import com.dralavia.storysaver.n.b.feed.LoadHighlightsUseCaseFactory;
import com.dralavia.storysaver.n.b.feed.LoadProfileUseCase;
import com.dralavia.storysaver.n.b.feed.LoadProfileUseCaseFactory;
import com.dralavia.storysaver.n.b.feed.LoadUserStatusUseCase;
import com.dralavia.storysaver.n.b.feed.LoadUserStatusUseCaseFactory;
import com.dralavia.storysaver.n.b.feed.LoadFeedUseCase;
import com.dralavia.storysaver.n.b.feed.LoadFeedUseCaseFactory;
import com.dralavia.storysaver.n.b.feed.SetDownloadTypeUseCase;
import com.dralavia.storysaver.n.b.feed.SetDownloadTypeUseCaseFactory;
import com.dralavia.storysaver.mapper2.StoryMapper;
import com.dralavia.storysaver.mapper2.MediaMapper;
import com.dralavia.storysaver.mapper2.DetailMapper;
import com.dralavia.storysaver.mapper2.StoredMapper;
import com.dralavia.storysaver.mapper2.SummaryMapper;
import com.dralavia.storysaver.mapper2.HighlightMapper;
import com.dralavia.storysaver.mapper2.UserMapper;
import com.dralavia.storysaver.injection.fragment.FavoriteTagsFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.FavoriteUsersFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.HistoryFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.HomeMediaFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.HomeTagsFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.HomeUsersFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.LoginFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.MediaListFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.ProgressFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.SearchTagsFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.SearchUsersFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.StoryMediaFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.TagsDetailListFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.TagsDetailMediaFragmentSubcomponent;
import com.dralavia.storysaver.injection.fragment.ThemeDialogFragmentSubcomponent;
import com.dralavia.storysaver.injection.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.dralavia.storysaver.injection.module.PreferencesModule_ProvidePreferencesFactory;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.mapper.view.ItemViewMapperFactory;
import com.dralavia.storysaver.mapper.view.DefaultViewMapperFactory;
import com.dralavia.storysaver.mapper.view.MediaViewMapperFactory;
import com.dralavia.storysaver.mapper.view.StatsViewMapperFactory;
import com.dralavia.storysaver.mapper.view.CommentViewMapperFactory;
import com.dralavia.storysaver.mapper.view.PlaceViewMapperFactory;
import com.dralavia.storysaver.mapper.view.UserViewMapperFactory;
import com.dralavia.storysaver.mapper.view.PostViewMapperFactory;
import com.dralavia.storysaver.mapper.view.StoryViewMapperFactory;
import com.dralavia.storysaver.mapper.view.HashTagViewMapperFactory;
import com.dralavia.storysaver.favorites.FavoritesViewModel;
import com.dralavia.storysaver.favorites.FavoritesViewModelFactory;
import com.dralavia.storysaver.highlight.viewmodel.HighlightDetailViewModel;
import com.dralavia.storysaver.highlight.viewmodel.HighlightDetailViewModelFactory;
import com.dralavia.storysaver.progress.viewmodel.ProgressViewModel;
import com.dralavia.storysaver.progress.viewmodel.ProgressViewModelFactory;
import com.dralavia.storysaver.viewmodel.account.AccountViewModel;
import com.dralavia.storysaver.viewmodel.login.LoginViewModel;
import com.dralavia.storysaver.viewmodel.login.LoginViewModelFactory;
import com.dralavia.storysaver.profile.viewmodel.ProfileViewModel;
import com.dralavia.storysaver.profile.viewmodel.HomeViewModelFactory;
import com.dralavia.storysaver.presentation.ui.stored.StoredViewModel2;
import com.dralavia.storysaver.presentation.ui.stored.StoredViewModelFactory;
import com.dralavia.storysaver.presentation.ui.search.SearchViewModel;
import com.dralavia.storysaver.presentation.ui.search.SearchViewModelFactory;
import com.dralavia.storysaver.viewmodel.theme.ThemeViewModel;
import com.dralavia.storysaver.viewmodel.theme.ThemeViewModelFactory;
import com.dralavia.storysaver.viewmodel.account2.AccountCheckViewModel;
import com.dralavia.storysaver.viewmodel.account2.AccountCheckViewModelFactory;
import com.dralavia.storysaver.repository3.UserInfoRepository;
import com.dralavia.storysaver.repository3.UserInfoRepositoryFactory;
import com.dralavia.storysaver.repository3.AppService;
import com.dralavia.storysaver.repository3.DownloadHelper;
import com.dralavia.storysaver.repository3.ContextRepositoryFactory;
import com.dralavia.storysaver.repository3.HashTagRepository;
import com.dralavia.storysaver.repository3.HashTagRepositoryFactoryImpl;
import com.dralavia.storysaver.repository3.UserSearchRepository;
import com.dralavia.storysaver.repository3.UserSearchRepositoryFactory;
import com.dralavia.storysaver.repository3.ReelRepository;
import com.dralavia.storysaver.repository3.HashTagRepositoryFactory;
import com.dralavia.storysaver.mapper3.AccountMapperFactory;
import com.dralavia.storysaver.mapper3.HashTagMapperFactory;
import com.dralavia.storysaver.mapper3.NodeHighlightMapperFactory;
import com.dralavia.storysaver.mapper3.ReelMediaHighlightMapperFactory;
import com.dralavia.storysaver.mapper3.PostsInfoMapperFactory;
import com.dralavia.storysaver.mapper3.PostsAndIgtvFirstPageMapper;
import com.dralavia.storysaver.mapper3.PostsAndIgtvFirstPageMapperFactory;
import com.dralavia.storysaver.mapper3.FollowingInfoMapperFactory;
import com.dralavia.storysaver.mapper3.MediaMapperFactory;
import com.dralavia.storysaver.mapper3.TrayMapperFactory;
import com.dralavia.storysaver.ui.favorites.FavoriteActivity;
import com.dralavia.storysaver.ui.favorites.FavoriteActivityInjector;
import com.dralavia.storysaver.ui.favorites.FavoritesFieldInjector;
import com.dralavia.storysaver.ui.favorites.FavoriteUsersFragment;
import com.dralavia.storysaver.ui.favorites.FavoriteUsersFragmentInjector;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailFieldInjector;
import com.dralavia.storysaver.ui.history.HistoryActivity;
import com.dralavia.storysaver.ui.history.HistoryActivityFieldInjector;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailInjector;
import com.dralavia.storysaver.ui.history.downloaded.HistoryFragment;
import com.dralavia.storysaver.ui.history.downloaded.DownloadedFieldInjector;
import com.dralavia.storysaver.ui.history.progress.ProgressFragment;
import com.dralavia.storysaver.ui.history.progress.FragmentInjector;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.home.HomeActivityInjector;
import com.dralavia.storysaver.ui.home.HomeFollowingFragment;
import com.dralavia.storysaver.ui.home.FollowingFragmentInjector;
import com.dralavia.storysaver.ui.home.HomeFragment;
import com.dralavia.storysaver.ui.home.StoryFragmentInjector;
import com.dralavia.storysaver.ui.home.hashtag.HashTagFragment;
import com.dralavia.storysaver.ui.home.hashtag.HashTagFragmentInjector;
import com.dralavia.storysaver.ui.login.LoginActivity;
import com.dralavia.storysaver.ui.login.LoginActivity_MembersInjector;
import com.dralavia.storysaver.ui.login.LoginFragment;
import com.dralavia.storysaver.ui.login.LoginFragment_MembersInjector;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.media.MediaActivityInjector;
import com.dralavia.storysaver.ui.media.posts.MediaListFragment;
import com.dralavia.storysaver.ui.media.posts.PostActivityInjector;
import com.dralavia.storysaver.ui.media.injection.StoryMediaFragment;
import com.dralavia.storysaver.ui.media.injection.MediaFieldInjector;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailInjector;
import com.dralavia.storysaver.ui.progress.ProgressPresenter;
import com.dralavia.storysaver.ui.progress.ProgressService;
import com.dralavia.storysaver.ui.progress.ProgressServiceInjector;
import com.dralavia.storysaver.ui.search.SearchActivity;
import com.dralavia.storysaver.ui.search.SearchActivityInjector;
import com.dralavia.storysaver.ui.search.tags.SearchTagsFragment;
import com.dralavia.storysaver.ui.search.users.SearchUsersFragment;
import com.dralavia.storysaver.ui.search.users.SearchFieldInjector;
import com.dralavia.storysaver.ui.settings.SettingsActivity;
import com.dralavia.storysaver.ui.settings.SettingsFieldInjector;
import com.dralavia.storysaver.ui.settings.ThemeDialogFragment;
import com.dralavia.storysaver.ui.settings.SettingsViewModelInjector;
import com.dralavia.storysaver.ui.splash.SplashActivity;
import com.dralavia.storysaver.ui.splash.SplashFieldInjector;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailFieldInjector;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel_Factory;
import com.dralavia.storysaver.ui.tagsdetail.posts.TagsPostFragment;
import com.dralavia.storysaver.ui.tagsdetail.binding.TagsDetailStateInjector;
import com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailFragment;
import com.dralavia.storysaver.ui.tagsdetail.fragment.TagsDetailActionInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Application component: wires the data layer and builds one subcomponent per activity, service and fragment.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Story remote source, set in initializeProviders from HashTagRepositoryFactory with the shared
   * API service provider and the tray, media and following-info mapper providers; the story remote
   * data store is the one thing built from it.
   */
  private Provider storyRemoteImplProvider;

  /**
   * Wraps the story remote source; initializeProviders also keeps the same object in a local cast
   * to ReelsRemoteDataStoreFactory so it can be handed to ReelsRepositoryFactory as that concrete
   * type.
   */
  private Provider storyRemoteDataStoreProvider;

  /**
   * Pairs the story cache and remote data stores, cache first; it is read only while
   * storyDataRepositoryProvider is being built.
   */
  private Provider<ReelsRepository> storyDataStoreFactoryProvider;

  /**
   * Story data repository provider, read by the Media subcomponent for the user-status use case
   * and by the Home subcomponent for five feed, highlight and profile use cases; it adds the extra
   * and user mappers on top of the store factory.
   */
  private Provider storyDataRepositoryProvider;

  /**
   * Favorite cache source built from the database provider, the favorite entity mapper and the
   * cached PreferencesHelper; the favorite cache data store is its only wrapper.
   */
  private Provider favoriteCacheImplProvider;

  private Provider favoriteCacheDataStoreProvider;

  /**
   * The favorite store factory is given only the cache data store: no remote data store is wired
   * for favorites, unlike the account, story, download, hashtag, search and post chains.
   */
  private Provider<FavoriteRepository> favoriteDataStoreFactoryProvider;

  /**
   * Favorite data repository shared by the TagsDetail, Search, Favorite and Home subcomponents for
   * their add and remove favorite use cases; the Favorite subcomponent also reads favorite users
   * and favorites through it.
   */
  private Provider favoriteDataRepositoryProvider;

  /**
   * Download cache source: a ProgressRepository factory over the database provider, the stored
   * entity mapper and PreferencesHelper. The ProgressService subcomponent does not read this
   * provider; it gets its ProgressRepository objects from createDownloadCacheImpl instead.
   */
  private Provider downloadCacheImplProvider;

  private Provider downloadCacheDataStoreProvider;

  /**
   * Download remote source from ContextRepositoryFactory, fed the application instance provider
   * and the API service provider; the download remote data store wraps it.
   */
  private Provider downloadRemoteImplProvider;

  private Provider downloadRemoteDataStoreProvider;

  private Provider<StoredRepository> downloadDataStoreFactoryProvider;

  /**
   * Download data repository provider behind the download, file and progress use cases of the
   * TagsDetail, History, MediaDetail, HighlightDetail, Media and Home subcomponents.
   * ProgressService is the exception: it calls createDownloadDataRepository, which builds a
   * separate repository chain on each call.
   */
  private Provider downloadDataRepositoryProvider;

  /**
   * Hashtag cache source over the database provider and PreferencesHelper, wrapped by
   * TagsCacheSource in initializeProviders.
   */
  private Provider hashTagCacheImplProvider;

  private Provider hashTagCacheDataStoreProvider;

  /**
   * Hashtag remote source from HashTagRepositoryFactoryImpl, a different factory class from the
   * HashTagRepositoryFactory used for the story remote source; it takes the API service plus the
   * hashtag, reel-media-highlight and posts-info mapper providers.
   */
  private Provider hashTagRemoteImplProvider;

  private Provider hashTagRemoteDataStoreProvider;

  private Provider<TagsDataStores> hashTagDataStoreFactoryProvider;

  /**
   * Hashtag data repository read by TagsDetail for three tag use cases, by Search for the tag
   * search use case and by Home for the tag list use case.
   */
  private Provider hashTagDataRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so every activity and fragment below that is injected with
   * AppExecutors receives the one instance created on the first get() of this component.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Search suggestion source over the database provider and the suggestion entity mapper; unlike
   * the other cache sources built in initializeProviders it is not given PreferencesHelper.
   */
  private Provider searchCacheImplProvider;

  /**
   * Search cache data store; besides the suggestion source it receives the story cache source
   * provider, so search and story caching share that one provider object.
   */
  private Provider searchCacheDataStoreProvider;

  private Provider searchRemoteImplProvider;

  private Provider searchRemoteDataStoreProvider;

  private Provider<SearchUsersRepository> searchDataStoreFactoryProvider;

  /**
   * Search data repository read by the Settings subcomponent for ClearCache and by the Search
   * subcomponent for five search-history and search use cases.
   */
  private Provider searchDataRepositoryProvider;

  /**
   * Each Provider of a Subcomponent.Factory field holds one activity or service entry; these 13
   * fields are the values of every class-keyed injector map in this component, and their get()
   * creates a new factory object on each call rather than caching one.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginInjectorFactory;

  private Provider highlightRemoteImplProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeInjectorFactory;

  private Provider highlightRemoteDataStoreProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashInjectorFactory;

  /**
   * The highlight store factory receives only a remote data store; highlights have no cache source
   * or cache data store in this wiring.
   */
  private Provider<HighlightRepository> highlightDataStoreFactoryProvider;

  private Provider<FavoriteActivitySubcomponent.Factory> favoritesInjectorFactory;

  /**
   * Highlight data repository read by the HighlightDetail subcomponent for highlight stories and
   * by the Media subcomponent for a user's highlights.
   */
  private Provider highlightDataRepositoryProvider;

  private Provider<SearchActivitySubcomponent.Factory> searchInjectorFactory;

  /**
   * Post cache source built from the database provider alone, with no mapper or PreferencesHelper.
   */
  private Provider postCacheImplProvider;

  private Provider<MediaActivitySubcomponent.Factory> mediaInjectorFactory;

  private Provider postCacheDataStoreProvider;

  private Provider<HighlightDetailActivitySubcomponent.Factory> highlightDetailInjectorFactory;

  /**
   * First-page mapper for posts, built over its own posts-info mapper provider; it is passed into
   * the post remote source and must be assigned before that source is created.
   */
  private Provider<PostsAndIgtvFirstPageMapper> postPageModelMapperProvider;

  private Provider<MediaDetailActivitySubcomponent.Factory> mediaDetailInjectorFactory;

  private Provider postRemoteImplProvider;

  private Provider<HistoryDetailActivitySubcomponent.Factory> historyDetailInjectorFactory;

  private Provider postRemoteDataStoreProvider;

  private Provider<HistoryActivitySubcomponent.Factory> historyInjectorFactory;

  private Provider<PostRepository> postDataStoreFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsInjectorFactory;

  /**
   * Page mapper over the bundle mapper; the post data repository is the only consumer wired in
   * initializeProviders.
   */
  private Provider<ThreadMapper> postPageMapperProvider;

  private Provider<TagsDetailActivitySubcomponent.Factory> tagsDetailInjectorFactory;

  /**
   * Post data repository read by TagsDetail for post detail by shortcode and by five post use
   * cases in the Media subcomponent.
   */
  private Provider postDataRepositoryProvider;

  private Provider<ProgressServiceSubcomponent.Factory> progressServiceInjectorFactory;

  /**
   * InstanceFactory around the Application passed to the constructor, so get() hands back that
   * same object; PreferencesHelper, the database and the download remote source all start from it.
   */
  private Provider applicationProvider;

  /**
   * Supplies PreferencesHelper. DoubleCheck makes every get() return one instance per component,
   * so the cache sources, theme use cases, createApiService and AndroidApplication all hold the
   * same PreferencesHelper.
   */
  private Provider<PreferencesHelper> sharedPreferencesProvider;

  /**
   * Database provider from the database module and applicationProvider; it is not wrapped in
   * DoubleCheck here. The account, story, favorite, download, hashtag, search and post cache
   * sources all take this provider.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider accountCacheImplProvider;

  private Provider accountCacheDataStoreProvider;

  /**
   * AppService provider built by PreferencesModule from PreferencesHelper. It is first assigned
   * inside the account remote wiring and then reused by the story, download, hashtag, search,
   * highlight and post remote sources, so the account wiring has to run before them.
   */
  private Provider<AppService> apiServiceProvider;

  private Provider accountRemoteImplProvider;

  private Provider accountRemoteDataStoreProvider;

  /**
   * Fully qualified because account.data.AccountRepository and the imported
   * repository.AccountRepository share a simple name; the two factories called in the account
   * wiring are likewise different classes.
   */
  private Provider<com.dralavia.storysaver.account.data.AccountRepository> accountDataStoreFactoryProvider;

  /**
   * Account data repository read by Media for the download-URL use case, by Splash for the login
   * check, by Home for five account use cases and by Login for two use cases.
   */
  private Provider accountDataRepositoryProvider;

  /**
   * Story cache source over the database provider and PreferencesHelper; the search cache data
   * store is given this same provider, so it must be assigned before the search wiring.
   */
  private Provider storyCacheImplProvider;

  private Provider storyCacheDataStoreProvider;

  /**
   * Read by createAppDatabase and createDownloadRemoteImpl, the direct-construction helpers used
   * by the ProgressService subcomponent; the provider graph reads applicationProvider instead.
   */
  private final Application application;

  /**
   * Private, so Builder.build() is the only way in, and build() has already rejected a missing
   * Application.
   */
  private AppComponentImpl(Application applicationParam) {
    // Stored before initializeProviders runs; the create helpers below read this field, while the
    // providers go through applicationProvider, which wraps the same object.
    this.application = applicationParam;

    // When this returns every app-level provider field has been assigned; subcomponents read those
    // fields directly, so no injection may happen before construction completes.
    initializeProviders(applicationParam);
  }

  /**
   * Starting point for callers; application(...) must be called on the returned Builder before
   * build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the database module method on each call rather than going through appDatabaseProvider;
   * createDownloadCacheImpl is its only caller.
   */
  private AppDatabase createAppDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(application);
  }

  /**
   * Builds an AppService from the cached PreferencesHelper on each call without using
   * apiServiceProvider; createDownloadRemoteImpl is its only caller.
   */
  private AppService createApiService() {
    return PreferencesModule_ProvidePreferencesFactory.providePreferences(sharedPreferencesProvider.get());
  }

  /**
   * Builds a fresh dispatching injector on every call from the 13 app-level entries. The second,
   * string-keyed map is empty, so lookup is by the injected object's class alone.
   * AndroidApplication and the HistoryDetail, MediaDetail, HighlightDetail and Splash activities
   * receive injectors built here.
   */
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactories(), Collections.emptyMap());
  }

  /**
   * Capacity 13 matches the twelve activity keys plus ProgressService put below. Values are
   * providers, not factories, so a subcomponent factory is only created when an object of that
   * class is actually injected.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactories() {
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);
    mapBuilder.put(LoginActivity.class, loginInjectorFactory);
    mapBuilder.put(HomeActivity.class, homeInjectorFactory);
    mapBuilder.put(SplashActivity.class, splashInjectorFactory);
    mapBuilder.put(FavoriteActivity.class, favoritesInjectorFactory);
    mapBuilder.put(SearchActivity.class, searchInjectorFactory);
    mapBuilder.put(MediaActivity.class, mediaInjectorFactory);
    mapBuilder.put(HighlightDetailActivity.class, highlightDetailInjectorFactory);
    mapBuilder.put(MediaDetailActivity.class, mediaDetailInjectorFactory);
    mapBuilder.put(HistoryDetailActivity.class, historyDetailInjectorFactory);
    mapBuilder.put(HistoryActivity.class, historyInjectorFactory);
    mapBuilder.put(SettingsActivity.class, settingsInjectorFactory);
    mapBuilder.put(TagsDetailActivity.class, tagsDetailInjectorFactory);
    // ProgressService is the one non-activity key; its subcomponent injects nothing but a
    // ProgressPresenter.
    mapBuilder.put(ProgressService.class, progressServiceInjectorFactory);
    return mapBuilder.build();
  }

  /**
   * Start of the direct-construction chain used by ProgressService: cache source, then cache data
   * store, then, together with the remote side, StoredRepository and CacheRepositoryImpl. Each
   * call builds every layer anew.
   */
  private StoredCacheDataStore createDownloadCacheDataStore() {
    return new StoredCacheDataStore(createDownloadCacheImpl());
  }

  /**
   * New ProgressRepository with its own StoredEntityMapper; only PreferencesHelper comes from a
   * cached provider, while the database comes from createAppDatabase.
   */
  private ProgressRepository createDownloadCacheImpl() {
    return new ProgressRepository(createAppDatabase(), new StoredEntityMapper(), sharedPreferencesProvider.get());
  }

  /**
   * Every call yields a distinct CacheRepositoryImpl with its own chain beneath it;
   * ProgressServiceComponentImpl calls it once per use case, so one presenter ends up with seven
   * separate repositories.
   */
  private CacheRepositoryImpl createDownloadDataRepository() {
    return new CacheRepositoryImpl(createDownloadDataStoreFactory(), new TagMapper());
  }

  /**
   * Cache data store first, remote second, the same argument order the StoredRepositoryFactory
   * wiring in initializeProviders uses.
   */
  private StoredRepository createDownloadDataStoreFactory() {
    return new StoredRepository(createDownloadCacheDataStore(), createDownloadRemoteDataStore());
  }

  private StoredRemoteDataStore createDownloadRemoteDataStore() {
    return new StoredRemoteDataStore(createDownloadRemoteImpl());
  }

  /**
   * Takes the stored Application and a fresh AppService from createApiService, so each
   * DownloadHelper also gets its own AppService object.
   */
  private DownloadHelper createDownloadRemoteImpl() {
    return new DownloadHelper(application, createApiService());
  }

  /**
   * The unchecked warning comes from the raw Provider casts below. Statement order matters:
   * applicationProvider, appDatabaseProvider and apiServiceProvider are assigned inside early
   * expressions and read by later ones, and storyCacheImplProvider must exist before the search
   * wiring; a field read before its assignment would be passed on as null. The activity factory
   * providers come first but are only read when an injector map is built.
   */
  @SuppressWarnings("unchecked")
  private void initializeProviders(Application applicationParam) {
    // Anonymous provider whose get() makes a new LoginComponentFactory each time; the twelve
    // providers that follow use the same pattern, so no factory is cached between injections.
    loginInjectorFactory = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginComponentFactory();
      }
    };
    homeInjectorFactory = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeComponentFactory();
      }
    };
    splashInjectorFactory = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashComponentFactory();
      }
    };
    favoritesInjectorFactory = new Provider<FavoriteActivitySubcomponent.Factory>() {
      @Override
      public FavoriteActivitySubcomponent.Factory get() {
        return new FavoriteComponentFactory();
      }
    };
    searchInjectorFactory = new Provider<SearchActivitySubcomponent.Factory>() {
      @Override
      public SearchActivitySubcomponent.Factory get() {
        return new SearchComponentFactory();
      }
    };
    mediaInjectorFactory = new Provider<MediaActivitySubcomponent.Factory>() {
      @Override
      public MediaActivitySubcomponent.Factory get() {
        return new MediaComponentFactory();
      }
    };
    highlightDetailInjectorFactory = new Provider<HighlightDetailActivitySubcomponent.Factory>() {
      @Override
      public HighlightDetailActivitySubcomponent.Factory get() {
        return new HighlightDetailComponentFactory();
      }
    };
    mediaDetailInjectorFactory = new Provider<MediaDetailActivitySubcomponent.Factory>() {
      @Override
      public MediaDetailActivitySubcomponent.Factory get() {
        return new MediaDetailComponentFactory();
      }
    };
    historyDetailInjectorFactory = new Provider<HistoryDetailActivitySubcomponent.Factory>() {
      @Override
      public HistoryDetailActivitySubcomponent.Factory get() {
        return new HistoryDetailComponentFactory();
      }
    };
    historyInjectorFactory = new Provider<HistoryActivitySubcomponent.Factory>() {
      @Override
      public HistoryActivitySubcomponent.Factory get() {
        return new HistoryComponentFactory();
      }
    };
    settingsInjectorFactory = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsComponentFactory();
      }
    };
    tagsDetailInjectorFactory = new Provider<TagsDetailActivitySubcomponent.Factory>() {
      @Override
      public TagsDetailActivitySubcomponent.Factory get() {
        return new TagsDetailComponentFactory();
      }
    };
    // The one service entry; the factory it returns creates a ProgressServiceComponentImpl for
    // each service injected.
    progressServiceInjectorFactory = new Provider<ProgressServiceSubcomponent.Factory>() {
      @Override
      public ProgressServiceSubcomponent.Factory get() {
        return new ProgressServiceComponentFactory();
      }
    };
    // applicationProvider is assigned inside this argument and is then available to every later
    // line; DoubleCheck turns PreferencesHelperFactory into a provider that creates
    // PreferencesHelper on the first get() and returns that instance afterwards.
    sharedPreferencesProvider = DoubleCheck.provider(PreferencesHelperFactory.create(applicationProvider = InstanceFactory.create(applicationParam)));
    // appDatabaseProvider is first assigned here, inside the account cache source's arguments, and
    // every later cache source reuses it. The account cache source receives the database, the
    // account entity mapper and PreferencesHelper.
    accountCacheDataStoreProvider = AccountCacheDataStoreFactory.create(accountCacheImplProvider = AccountRepositoryFactory.create(appDatabaseProvider = DatabaseModule_ProvideAppDatabaseFactory.create(applicationProvider),
        AccountEntityMapperFactory.getInstance(), sharedPreferencesProvider));
    // apiServiceProvider is first assigned here. The assignment's value, stored in a raw Provider
    // field, is cast to AccountRemoteDataStoreFactory for the typed argument below; if create
    // returned another type this cast would throw ClassCastException while the component is being
    // built.
    AccountRemoteDataStoreFactory accountRemoteDataStoreFactory = (AccountRemoteDataStoreFactory) (accountRemoteDataStoreProvider = AccountRemoteDataStoreFactory.create(accountRemoteImplProvider = UserInfoRepositoryFactory.create(apiServiceProvider = PreferencesModule_ProvidePreferencesFactory.create(sharedPreferencesProvider),
        AccountMapperFactory.create())));
    // The account store factory takes three providers in this order: the account cache source
    // through a raw cast, the account cache data store and the remote data store; the data
    // repository adds the post mapper.
    accountDataRepositoryProvider = AccountDataRepositoryFactory.create(accountDataStoreFactoryProvider = com.dralavia.storysaver.account.data.AccountRepositoryFactory.create((Provider) accountCacheImplProvider, accountCacheDataStoreProvider, accountRemoteDataStoreFactory),
        PostMapperFactory.getInstance());
    // Story cache source over the database and PreferencesHelper, then the story cache data store
    // around it; the search wiring below reads storyCacheImplProvider as well.
    storyCacheDataStoreProvider = ReelsCacheDataStoreFactory.create(storyCacheImplProvider = SortDataSourceFactory.create(appDatabaseProvider, sharedPreferencesProvider));
    // Story remote source from HashTagRepositoryFactory with the API service and three mapper
    // providers, then wrapped and cast in the same way as the account remote store.
    ReelsRemoteDataStoreFactory storyRemoteDataStoreFactory = (ReelsRemoteDataStoreFactory) (storyRemoteDataStoreProvider = ReelsRemoteDataStoreFactory.create(storyRemoteImplProvider = HashTagRepositoryFactory.create(apiServiceProvider,
        TrayMapperFactory.create(), MediaMapperFactory.create(),
        FollowingInfoMapperFactory.create())));
    // The store factory gets cache then remote; the story repository adds the extra and user
    // mappers.
    storyDataRepositoryProvider = StoryRepositoryImplFactory.create(storyDataStoreFactoryProvider = ReelsRepositoryFactory.create(storyCacheDataStoreProvider, storyRemoteDataStoreFactory),
        ExtraMapperFactory.getInstance(), UserMapperFactory.getInstance());
    // Whole favorite chain in one expression: cache source (database, favorite entity mapper,
    // PreferencesHelper), then cache data store, then a store factory with no remote, then the
    // data repository with the comment mapper.
    favoriteDataRepositoryProvider = FavoriteDataRepositoryFactory.create(favoriteDataStoreFactoryProvider = FavoriteRepositoryFactory.create(favoriteCacheDataStoreProvider = FavoriteCacheDataStoreFactory.create(favoriteCacheImplProvider = UserDataSourceFactory.create(appDatabaseProvider,
        FavoriteEntityMapperFactory.getInstance(), sharedPreferencesProvider))), CommentMapperFactory.getInstance());
    // Download cache source and data store, the provider-based counterparts of
    // createDownloadCacheImpl and createDownloadCacheDataStore.
    downloadCacheDataStoreProvider = StoredCacheDataStoreFactory.create(downloadCacheImplProvider = ProgressRepositoryFactory.create(appDatabaseProvider,
        StoredEntityMapperFactory.getInstance(), sharedPreferencesProvider));
    // Download remote source from the application and API service providers; the raw cast on
    // applicationProvider lets it pass where the factory's parameter expects a differently typed
    // provider.
    StoredRemoteDataStoreFactory downloadRemoteDataStoreFactory = (StoredRemoteDataStoreFactory) (downloadRemoteDataStoreProvider = StoredRemoteDataStoreFactory.create(downloadRemoteImplProvider = ContextRepositoryFactory.create((Provider) applicationProvider,
        apiServiceProvider)));
    // The download data repository adds the tag mapper, matching the new TagMapper passed in
    // createDownloadDataRepository.
    downloadDataRepositoryProvider = CacheRepositoryImplFactory.create(downloadDataStoreFactoryProvider = StoredRepositoryFactory.create(downloadCacheDataStoreProvider, downloadRemoteDataStoreFactory),
        TagMapperFactory.getInstance());
    // Hashtag cache source over the database and PreferencesHelper, wrapped by the hashtag cache
    // data store.
    hashTagCacheDataStoreProvider = TagsCacheSourceFactory.create(hashTagCacheImplProvider = IdentityRepositoryFactory.create(appDatabaseProvider, sharedPreferencesProvider));
    // Hashtag remote source with three mapper providers; ReelMediaHighlightMapperFactory.create()
    // and PostsInfoMapperFactory.create() are called again later for the highlight and post
    // sources, each call giving a separate provider object.
    TagsRemoteDataSourceFactory hashTagRemoteDataStoreFactory = (TagsRemoteDataSourceFactory) (hashTagRemoteDataStoreProvider = TagsRemoteDataSourceFactory.create(hashTagRemoteImplProvider = HashTagRepositoryFactoryImpl.create(apiServiceProvider,
        HashTagMapperFactory.create(), ReelMediaHighlightMapperFactory.create(),
        PostsInfoMapperFactory.create())));
    // The hashtag data repository adds the story, bundle and user mappers on top of the store
    // factory.
    hashTagDataRepositoryProvider = RepositoryFactory.create(hashTagDataStoreFactoryProvider = TagsDataStoresFactory.create(hashTagCacheDataStoreProvider, hashTagRemoteDataStoreFactory),
        StoryMapperFactory.getInstance(), BundleMapperFactory.getInstance(),
        UserMapperFactory.getInstance());
    // The single AppExecutors instance is created lazily on the first get() and shared from then
    // on.
    appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The search cache data store receives the suggestion source and, through a raw cast, the
    // story cache source assigned earlier; this line must stay below the story wiring.
    searchCacheDataStoreProvider = SearchUsersCacheDataStoreFactory.create(searchCacheImplProvider = SuggestionRepositoryFactory.create(appDatabaseProvider,
        SuggestionEntityMapperFactory.getInstance()), (Provider) storyCacheImplProvider);
    // The search remote source uses only the API service and a tray mapper provider.
    SearchUsersRemoteDataStoreFactory searchRemoteDataStoreFactory = (SearchUsersRemoteDataStoreFactory) (searchRemoteDataStoreProvider = SearchUsersRemoteDataStoreFactory.create(searchRemoteImplProvider = UserSearchRepositoryFactory.create(apiServiceProvider,
        TrayMapperFactory.create())));
    // The search data repository adds the extra and link mappers.
    searchDataRepositoryProvider = SearchRepositoryImplFactory.create(searchDataStoreFactoryProvider = SearchUsersRepositoryFactory.create(searchCacheDataStoreProvider, searchRemoteDataStoreFactory),
        ExtraMapperFactory.getInstance(), LinkMapperFactory.getInstance());
    // Highlight chain: the remote source comes from repository3.HighlightRepositoryFactory,
    // qualified because the imported highlight.data factory has the same simple name; then a store
    // factory with no cache, then the repository with the highlight and user mappers.
    highlightDataRepositoryProvider = HighlightDataRepositoryFactory.create(highlightDataStoreFactoryProvider = HighlightRepositoryFactory.create(highlightRemoteDataStoreProvider = HighlightRemoteDataStoreFactory.create(highlightRemoteImplProvider = com.dralavia.storysaver.repository3.HighlightRepositoryFactory.create(apiServiceProvider,
        NodeHighlightMapperFactory.create(), ReelMediaHighlightMapperFactory.create()))),
        HighlightMapperFactory.getInstance(), UserMapperFactory.getInstance());
    // The post cache source takes the database provider and nothing else.
    postCacheDataStoreProvider = PostCacheDataStoreFactory.create(postCacheImplProvider = PlaceholderDataSourceFactory.create(appDatabaseProvider));
    // Must precede the post remote source, which receives this provider as its third argument.
    postPageModelMapperProvider = PostsAndIgtvFirstPageMapperFactory.create(PostsInfoMapperFactory.create());
    // repository3.PostRepositoryFactory builds the remote source from the API service, a
    // posts-info mapper and the first-page mapper; it is a different class from the imported
    // data.posts PostRepositoryFactory used on the next statement.
    PostRemoteDataStoreFactory postRemoteDataStoreFactory = (PostRemoteDataStoreFactory) (postRemoteDataStoreProvider = PostRemoteDataStoreFactory.create(postRemoteImplProvider = com.dralavia.storysaver.repository3.PostRepositoryFactory.create(apiServiceProvider,
        PostsInfoMapperFactory.create(), postPageModelMapperProvider)));
    // Post store factory: the cache data store, then the cast remote data store.
    postDataStoreFactoryProvider = PostRepositoryFactory.create(postCacheDataStoreProvider, postRemoteDataStoreFactory);
    // The page mapper has to be assigned before the post data repository statement reads it.
    postPageMapperProvider = ThreadMapperFactory.create(BundleMapperFactory.getInstance());
    // The post data repository gets the store factory, the bundle and profile mappers and the page
    // mapper, in that order.
    postDataRepositoryProvider = PostDataRepositoryFactory.create(postDataStoreFactoryProvider, BundleMapperFactory.getInstance(),
        ProfileMapperFactory.getInstance(), postPageMapperProvider);
  }

  /**
   * Installs the dispatching injector first, then PreferencesHelper from the cached provider, so
   * AndroidApplication holds the same PreferencesHelper as the data layer.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    AndroidApplication_MembersInjector.injectPreferencesHelper(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * The only top-level injection method; activities and the service are injected later through the
   * dispatching injector it installs.
   */
  @Override
  public void inject(AndroidApplication instance) {
    injectAndroidApplication(instance);
  }

  /**
   * Subcomponent for ProgressService. It keeps no providers and no reference to the service; each
   * inject builds a ProgressPresenter from seven use cases, and each use case gets a new
   * IoScheduler, a new MainThreadScheduler and its own download repository chain from the outer
   * component.
   */
  private final class ProgressServiceComponentImpl implements ProgressServiceSubcomponent {
    /**
     * The service argument is accepted and dropped; nothing in this subcomponent depends on which
     * service instance created it.
     */
    private ProgressServiceComponentImpl(ProgressService service) {}

    /**
     * Returns an UpdateProgressUseCase over a fresh download repository chain;
     * createProgressPresenter passes it as the last argument.
     */
    private UpdateProgressUseCase createCancelProgress() {
      return new UpdateProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * DeleteProgressUseCase over its own repository chain, passed third to ProgressPresenter.
     */
    private DeleteProgressUseCase createCompleteProgress() {
      return new DeleteProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * GetProgressUseCase over its own repository chain, passed fourth to ProgressPresenter.
     */
    private GetProgressUseCase createFailProgress() {
      return new GetProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * Arguments follow the presenter's constructor order: InsertProgress, ArchiveProgress,
     * DeleteProgress, GetProgress, RemoveProgress, SaveProgressList, UpdateProgress. Each has a
     * separate CacheRepositoryImpl, so the seven share the cached PreferencesHelper but no
     * repository object.
     */
    private ProgressPresenter createProgressPresenter() {
      return new ProgressPresenter(createStartProgress(), createUpdateProgress(), createCompleteProgress(), createFailProgress(),
          createGetProgressItem(), createGetPendingDownloads(), createCancelProgress());
    }

    /**
     * SaveProgressListUseCase over its own repository chain, passed sixth to ProgressPresenter.
     */
    private SaveProgressListUseCase createGetPendingDownloads() {
      return new SaveProgressListUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * InsertProgressUseCase over its own repository chain, passed first to ProgressPresenter.
     */
    private InsertProgressUseCase createStartProgress() {
      return new InsertProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * RemoveProgressUseCase over its own repository chain, passed fifth to ProgressPresenter.
     */
    private RemoveProgressUseCase createGetProgressItem() {
      return new RemoveProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * ArchiveProgressUseCase over its own repository chain, passed second to ProgressPresenter.
     */
    private ArchiveProgressUseCase createUpdateProgress() {
      return new ArchiveProgressUseCase(new IoScheduler(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * Sets only the presenter; the service receives no AndroidInjector, Navigator or
     * ViewModelFactory from this subcomponent.
     */
    private ProgressService injectProgressService(ProgressService instance) {
      ProgressServiceInjector.setPresenter(instance, createProgressPresenter());
      return instance;
    }

    /**
     * Each call builds a brand-new presenter, so injecting the same service twice replaces its
     * presenter with an unrelated one.
     */
    @Override
    public void inject(ProgressService service) {
      injectProgressService(service);
    }
  }

  /**
   * Rejects a null service with a NullPointerException before creating the subcomponent; the
   * service itself is not kept.
   */
  private final class ProgressServiceComponentFactory implements ProgressServiceSubcomponent.Factory {
    @Override
    public ProgressServiceSubcomponent create(ProgressService service) {
      Preconditions.checkNotNull(service);
      return new ProgressServiceComponentImpl(service);
    }
  }

  /**
   * Subcomponent for TagsDetailActivity and its two fragments. The constructor fills eight
   * use-case providers and the TagsDetailViewModel provider from app-level repositories; the
   * activity and both fragments then each receive a new ViewModelFactory over that one provider, a
   * Navigator bound to the activity and an injector built from the map below.
   */
  private final class TagsDetailComponentImpl implements TagsDetailActivitySubcomponent {
    /**
     * Serves TagsPostFragment; the injector map pairs that class with this list-fragment provider.
     */
    private Provider<TagsDetailListFragmentSubcomponent.Factory> tagsDetailListFragmentInjectorFactory;

    /**
     * Serves TagsDetailFragment through the media-fragment subcomponent.
     */
    private Provider<TagsDetailMediaFragmentSubcomponent.Factory> tagsDetailMediaFragmentInjectorFactory;

    /**
     * ItemUseCase over the download repository; it and the download-status provider below are the
     * only download-side use cases here.
     */
    private Provider<ItemUseCase> downloadMediaProvider;

    private Provider<CheckName> getDownloadStatusProvider;

    /**
     * The three tag providers read the hashtag repository; post detail reads the post repository
     * and the two favorite providers the favorite repository.
     */
    private Provider<TagMediaUseCase> getHashTagInfoProvider;

    private Provider<TagDetailUseCase> getTopPostsProvider;

    private Provider<TagPageUseCase> getRecentPostsProvider;

    private Provider<StoryByShortcodeUseCase> getPostDetailProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    /**
     * The single ViewModel provider exposed through createViewModelMap; the eight use-case
     * providers above and four view mappers feed it.
     */
    private Provider<TagsDetailViewModel> tagsDetailViewModelProvider;

    /**
     * Kept only for createNavigator, so the fragments' Navigators are also built around the host
     * activity.
     */
    private final TagsDetailActivity activity;

    /**
     * Fields are filled before the constructor returns, so inject can be called straight away.
     */
    private TagsDetailComponentImpl(TagsDetailActivity activityParam) {
      activity = activityParam;
      initializeTagsDetail(activityParam);
    }

    /**
     * Built anew on every injection; both fragment subcomponents call this same method, so a
     * fragment uses the activity's map and adds no entries of its own.
     */
    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 15 is the 13 app-level entries plus the two fragment classes.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      // Fragment entries use this subcomponent's providers; the 13 entries above point back to the
      // outer component's fields, so every app-level class still resolves through this map.
      mapBuilder.put(TagsPostFragment.class, tagsDetailListFragmentInjectorFactory);
      mapBuilder.put(TagsDetailFragment.class, tagsDetailMediaFragmentInjectorFactory);
      return mapBuilder.build();
    }

    /**
     * Only TagsDetailViewModel is registered; the raw cast widens the typed provider to
     * Provider<ViewModel> for the map's value type.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TagsDetailViewModel.class, (Provider) tagsDetailViewModelProvider);
    }

    /**
     * A new Navigator per call, always around the activity passed to the constructor.
     */
    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    /**
     * New factory and new singleton map per call; the ViewModel provider inside is the same field
     * for the activity and its fragments.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor. Use-case factories take the repository and two scheduler
     * providers, but the order differs by factory: repository first for ItemUseCase, CheckName,
     * StoryByShortcode and the favorites, schedulers first for the tag use cases. The raw casts
     * mean the compiler would not notice the two scheduler providers being swapped.
     */
    @SuppressWarnings("unchecked")
    private void initializeTagsDetail(TagsDetailActivity activityParam) {
      // get() returns a new list-fragment factory each call, so every TagsPostFragment injection
      // starts from a fresh factory.
      tagsDetailListFragmentInjectorFactory = new Provider<TagsDetailListFragmentSubcomponent.Factory>() {
        @Override
        public TagsDetailListFragmentSubcomponent.Factory get() {
          return new TagsDetailListFragmentSubcomponentFactory();
        }
      };
      tagsDetailMediaFragmentInjectorFactory = new Provider<TagsDetailMediaFragmentSubcomponent.Factory>() {
        @Override
        public TagsDetailMediaFragmentSubcomponent.Factory get() {
          return new TagsDetailMediaFragmentSubcomponentFactory();
        }
      };
      // The scheduler pair is IoSchedulerFactory.getInstance() and
      // MainThreadScheduler_Factory.create(), the same pair used by every use case in this
      // subcomponent.
      downloadMediaProvider = ItemUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getDownloadStatusProvider = CheckNameFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      // TagMediaUseCase, TagDetailUseCase and TagPageUseCase all share the hashtag repository
      // provider, with schedulers passed first.
      getHashTagInfoProvider = TagMediaUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getTopPostsProvider = TagDetailUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getRecentPostsProvider = TagPageUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      // The post repository is passed first here, unlike the tag use cases above.
      getPostDetailProvider = StoryByShortcodeUseCaseFactory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      // Twelve positional arguments in TagsDetailViewModel_Factory's order: download, default view
      // mapper, download status, the three tag use cases, post detail, add and remove favorite,
      // then user, post and place view mappers. New arguments must follow that factory's
      // signature.
      tagsDetailViewModelProvider = TagsDetailViewModel_Factory.create(downloadMediaProvider, DefaultViewMapperFactory.create(), getDownloadStatusProvider, getHashTagInfoProvider, getTopPostsProvider, getRecentPostsProvider, getPostDetailProvider,
          addFavoriteProvider, removeFavoriteProvider, UserViewMapperFactory.create(), PostViewMapperFactory.create(),
          PlaceViewMapperFactory.create());
    }

    /**
     * Sets the AndroidInjector first so the activity's fragments can be injected through it, then
     * the ViewModelFactory, a Navigator and a new StoredMapper through setDataSource.
     */
    private TagsDetailActivity injectTagsDetailActivity(TagsDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      TagsDetailFieldInjector.setViewModelFactory(instance, createViewModelFactory());
      TagsDetailFieldInjector.setNavigator(instance, createNavigator());
      TagsDetailFieldInjector.setDataSource(instance, new StoredMapper());
      return instance;
    }

    /**
     * Each call injects new factories and mappers, so repeated injection does not reuse earlier
     * objects.
     */
    @Override
    public void inject(TagsDetailActivity activity) {
      injectTagsDetailActivity(activity);
    }

    /**
     * Injects TagsDetailFragment using the enclosing activity subcomponent's injector, ViewModel
     * provider and Navigator.
     */
    private final class TagsDetailMediaFragmentSubcomponentImpl implements TagsDetailMediaFragmentSubcomponent {
      /**
       * The fragment is only null-checked by the factory and then ignored; this subcomponent holds
       * no state.
       */
      private TagsDetailMediaFragmentSubcomponentImpl(TagsDetailFragment fragment) {}

      /**
       * The fragment gets the activity's injector, a new ViewModelFactory, the shared AppExecutors
       * through injectHost, a Navigator through injectDispatcher, and fresh StoredMapper and
       * MediaMapper objects.
       */
      private TagsDetailFragment injectTagsDetailMediaFragment(TagsDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TagsDetailComponentImpl.this.createAndroidInjector());
        TagsDetailActionInjector.injectViewModelFactory(instance, TagsDetailComponentImpl.this.createViewModelFactory());
        TagsDetailActionInjector.injectHost(instance, AppComponentImpl.this.appExecutorsProvider.get());
        TagsDetailActionInjector.injectDispatcher(instance, TagsDetailComponentImpl.this.createNavigator());
        TagsDetailActionInjector.injectAdapterSource(instance, new StoredMapper());
        TagsDetailActionInjector.injectProvider(instance, new MediaMapper());
        return instance;
      }

      @Override
      public void inject(TagsDetailFragment fragment) {
        injectTagsDetailMediaFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment, throwing NullPointerException on null, then builds a stateless
     * subcomponent.
     */
    private final class TagsDetailMediaFragmentSubcomponentFactory implements TagsDetailMediaFragmentSubcomponent.Factory {
      @Override
      public TagsDetailMediaFragmentSubcomponent create(TagsDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagsDetailMediaFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects TagsPostFragment from the enclosing activity subcomponent's state.
     */
    private final class TagsDetailListFragmentSubcomponentImpl implements TagsDetailListFragmentSubcomponent {
      private TagsDetailListFragmentSubcomponentImpl(TagsPostFragment fragment) {}

      /**
       * injectStateHolder receives the Navigator, injectFactory a new ViewModelFactory and
       * injectRepository a new DetailMapper; no AppExecutors is injected here.
       */
      private TagsPostFragment injectTagsDetailListFragment(TagsPostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TagsDetailComponentImpl.this.createAndroidInjector());
        TagsDetailStateInjector.injectStateHolder(instance, TagsDetailComponentImpl.this.createNavigator());
        TagsDetailStateInjector.injectFactory(instance, TagsDetailComponentImpl.this.createViewModelFactory());
        TagsDetailStateInjector.injectRepository(instance, new DetailMapper());
        return instance;
      }

      @Override
      public void inject(TagsPostFragment fragment) {
        injectTagsDetailListFragment(fragment);
      }
    }

    /**
     * Same null check and construction as the media-fragment factory, for TagsPostFragment.
     */
    private final class TagsDetailListFragmentSubcomponentFactory implements TagsDetailListFragmentSubcomponent.Factory {
      @Override
      public TagsDetailListFragmentSubcomponent create(TagsPostFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagsDetailListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by tagsDetailInjectorFactory; a null activity throws NullPointerException, otherwise
   * each call builds a new subcomponent and therefore new use-case providers.
   */
  private final class TagsDetailComponentFactory implements TagsDetailActivitySubcomponent.Factory {
    @Override
    public TagsDetailActivitySubcomponent create(TagsDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TagsDetailComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SettingsActivity and ThemeDialogFragment. It keeps no activity and so creates
   * no Navigator; both targets get a ViewModelFactory over the ThemeViewModel provider, whose
   * inputs are ClearCache and three theme providers.
   */
  private final class SettingsComponentImpl implements SettingsActivitySubcomponent {
    private Provider<ThemeDialogFragmentSubcomponent.Factory> themeDialogFragmentInjectorFactory;

    /**
     * ClearCache built over the search data repository, the same use case type the Search
     * subcomponent uses.
     */
    private Provider<ClearCache> clearSearchHistoryProvider;

    /**
     * The three theme providers all read the cached PreferencesHelper: the reader from
     * ThemePreferenceReaderFactory, the writer from ThemeWriterFactory and the observer from
     * GetThemeUseCaseFactory together with the schedulers.
     */
    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<ThemeWriter> saveThemeProvider;

    private Provider<GetThemeUseCase2> observeThemeProvider;

    private Provider<ThemeViewModel> settingsViewModelProvider;

    /**
     * The activity is passed through to initializeSettings but not stored.
     */
    private SettingsComponentImpl(SettingsActivity activityParam) {
      initializeSettings(activityParam);
    }

    /**
     * Both the activity and its dialog receive injectors built from this method's map.
     */
    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    /**
     * 14 is the 13 app-level entries plus ThemeDialogFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(14);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      mapBuilder.put(ThemeDialogFragment.class, themeDialogFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // ThemeViewModel is the only ViewModel class this subcomponent can create.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ThemeViewModel.class, (Provider) settingsViewModelProvider);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; the dialog provider, four use-case providers and the ViewModel
     * provider are all set before inject.
     */
    @SuppressWarnings("unchecked")
    private void initializeSettings(SettingsActivity activityParam) {
      themeDialogFragmentInjectorFactory = new Provider<ThemeDialogFragmentSubcomponent.Factory>() {
        @Override
        public ThemeDialogFragmentSubcomponent.Factory get() {
          return new ThemeDialogFragmentSubcomponentFactory();
        }
      };
      // Repository first, then the two schedulers, following ClearCacheFactory's parameter order.
      clearSearchHistoryProvider = ClearCacheFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      saveThemeProvider = ThemeWriterFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      observeThemeProvider = GetThemeUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.sharedPreferencesProvider);
      // ThemeViewModel takes, in order, ClearCache, the theme reader, the theme writer, the theme
      // options and the theme observer.
      settingsViewModelProvider = ThemeViewModelFactory.create(clearSearchHistoryProvider, getThemeProvider, saveThemeProvider, ThemeOptionsFactory.getInstance(), observeThemeProvider);
    }

    /**
     * Only two things are injected: the AndroidInjector and a ViewModelFactory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      SettingsFieldInjector.setViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Injects ThemeDialogFragment from the settings subcomponent's map and ViewModel provider.
     */
    private final class ThemeDialogFragmentSubcomponentImpl implements ThemeDialogFragmentSubcomponent {
      private ThemeDialogFragmentSubcomponentImpl(ThemeDialogFragment fragment) {}

      /**
       * Dialog fragments use DaggerAppCompatDialogFragment's injector setter; the dialog shares
       * the activity's map and gets a new ViewModelFactory over the same ThemeViewModel provider.
       */
      private ThemeDialogFragment injectThemeDialogFragment(ThemeDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsComponentImpl.this.createAndroidInjector());
        SettingsViewModelInjector.setViewModelFactory(instance, SettingsComponentImpl.this.createViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ThemeDialogFragment fragment) {
        injectThemeDialogFragment(fragment);
      }
    }

    /**
     * Null-checks the dialog fragment and builds a stateless subcomponent for it.
     */
    private final class ThemeDialogFragmentSubcomponentFactory implements ThemeDialogFragmentSubcomponent.Factory {
      @Override
      public ThemeDialogFragmentSubcomponent create(ThemeDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ThemeDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by settingsInjectorFactory; a null activity throws NullPointerException.
   */
  private final class SettingsComponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HistoryActivity with HistoryFragment and ProgressFragment. Of its nine
   * use-case providers, eight read the download data repository and one reads PreferencesHelper;
   * together they feed ProgressViewModel, the only ViewModel in its map.
   */
  private final class HistoryComponentImpl implements HistoryActivitySubcomponent {
    private Provider<HistoryFragmentSubcomponent.Factory> historyFragmentInjectorFactory;

    private Provider<ProgressFragmentSubcomponent.Factory> progressFragmentInjectorFactory;

    /**
     * GetItems over the download repository, passed first to ProgressViewModelFactory.
     */
    private Provider<GetItems> getDownloadHistoryProvider;

    /**
     * Typed SelectPath and built by FileListUseCaseFactory, passed second.
     */
    private Provider<SelectPath> deleteDownloadProvider;

    private Provider<FileDeleteUseCase> deleteAllDownloadsProvider;

    /**
     * Typed ResetPath and built by FileCountUseCaseFactory, passed fourth.
     */
    private Provider<ResetPath> getDownloadCountProvider;

    private Provider<FolderRootUseCase> observeDownloadsProvider;

    private Provider<GetAllProgressUseCase> getProgressListProvider;

    private Provider<ClearProgressUseCase> clearProgressProvider;

    /**
     * Fully qualified to domain.usecase.progress.LogoutUseCase, a different class from the
     * imported impl.LogoutUseCase used by the Home subcomponent.
     */
    private Provider<com.dralavia.storysaver.domain.usecase.progress.LogoutUseCase> retryProgressProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<ProgressViewModel> historyViewModelProvider;

    /**
     * Kept for createNavigator; both fragments' Navigators wrap this activity.
     */
    private final HistoryActivity activity;

    private HistoryComponentImpl(HistoryActivity activity) {
      this.activity = activity;
      initializeHistory(activity);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 15 is the 13 app-level entries plus HistoryFragment and ProgressFragment.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      mapBuilder.put(HistoryFragment.class, historyFragmentInjectorFactory);
      mapBuilder.put(ProgressFragment.class, progressFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // ProgressViewModel is the only registered class, serving the activity and both fragments.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProgressViewModel.class, (Provider) historyViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor. Factories differ in argument order: GetItems, FileList and
     * FileCount take the repository first; the other download use cases take the schedulers first.
     */
    @SuppressWarnings("unchecked")
    private void initializeHistory(HistoryActivity activityParam) {
      historyFragmentInjectorFactory = new Provider<HistoryFragmentSubcomponent.Factory>() {
        @Override
        public HistoryFragmentSubcomponent.Factory get() {
          return new HistoryFragmentSubcomponentFactory();
        }
      };
      progressFragmentInjectorFactory = new Provider<ProgressFragmentSubcomponent.Factory>() {
        @Override
        public ProgressFragmentSubcomponent.Factory get() {
          return new ProgressFragmentSubcomponentFactory();
        }
      };
      getDownloadHistoryProvider = GetItemsFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      deleteDownloadProvider = FileListUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      deleteAllDownloadsProvider = FileDeleteUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getDownloadCountProvider = FileCountUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      observeDownloadsProvider = FolderRootUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getProgressListProvider = GetAllProgressUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      clearProgressProvider = ClearProgressUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      // Built through the qualified progress LogoutUseCaseFactory with schedulers first.
      retryProgressProvider = com.dralavia.storysaver.domain.usecase.progress.LogoutUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Ten positional arguments; DefaultViewMapperFactory.create() sits fifth, between the count
      // use case and the observe use case, and the theme reader is last.
      historyViewModelProvider = ProgressViewModelFactory.create(getDownloadHistoryProvider, deleteDownloadProvider, deleteAllDownloadsProvider, getDownloadCountProvider, DefaultViewMapperFactory.create(), observeDownloadsProvider, getProgressListProvider, clearProgressProvider, retryProgressProvider,
          getThemeProvider);
    }

    /**
     * injectFeatureComponent receives the Navigator before the ViewModelFactory is injected; both
     * are new objects for this injection.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      HistoryActivityFieldInjector.injectFeatureComponent(instance, createNavigator());
      HistoryActivityFieldInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    /**
     * Injects ProgressFragment from the history subcomponent's state.
     */
    private final class ProgressFragmentSubcomponentImpl implements ProgressFragmentSubcomponent {
      private ProgressFragmentSubcomponentImpl(ProgressFragment fragment) {}

      /**
       * ProgressFragment also gets the shared AppExecutors; its ViewModelFactory and Navigator are
       * new objects built from the activity subcomponent.
       */
      private ProgressFragment injectProgressFragment(ProgressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HistoryComponentImpl.this.createAndroidInjector());
        FragmentInjector.injectViewModelFactory(instance, HistoryComponentImpl.this.createViewModelFactory());
        FragmentInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FragmentInjector.injectNavigator(instance, HistoryComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(ProgressFragment fragment) {
        injectProgressFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class ProgressFragmentSubcomponentFactory implements ProgressFragmentSubcomponent.Factory {
      @Override
      public ProgressFragmentSubcomponent create(ProgressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgressFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HistoryFragment from the history subcomponent's state.
     */
    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {}

      /**
       * Navigator before ViewModelFactory; unlike ProgressFragment, no AppExecutors is injected.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HistoryComponentImpl.this.createAndroidInjector());
        DownloadedFieldInjector.injectNavigator(instance, HistoryComponentImpl.this.createNavigator());
        DownloadedFieldInjector.injectViewModelFactory(instance, HistoryComponentImpl.this.createViewModelFactory());
        return instance;
      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class HistoryFragmentSubcomponentFactory implements HistoryFragmentSubcomponent.Factory {
      @Override
      public HistoryFragmentSubcomponent create(HistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by historyInjectorFactory; a null activity throws NullPointerException.
   */
  private final class HistoryComponentFactory implements HistoryActivitySubcomponent.Factory {
    @Override
    public HistoryActivitySubcomponent create(HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryComponentImpl(activity);
    }
  }

  /**
   * The smallest activity subcomponent: no providers and no ViewModel, only the app-level
   * AndroidInjector and a Navigator.
   */
  private final class HistoryDetailComponentImpl implements HistoryDetailActivitySubcomponent {
    private final HistoryDetailActivity activity;

    private HistoryDetailComponentImpl(HistoryDetailActivity activity) {
      this.activity = activity;
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
      // Uses the outer component's map, which has no fragment keys, so no fragment class can be
      // resolved through the injector this activity receives.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      HistoryDetailInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(HistoryDetailActivity activity) {
      injectHistoryDetailActivity(activity);
    }
  }

  /**
   * Returned by historyDetailInjectorFactory; a null activity throws NullPointerException.
   */
  private final class HistoryDetailComponentFactory implements HistoryDetailActivitySubcomponent.Factory {
    @Override
    public HistoryDetailActivitySubcomponent create(HistoryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryDetailComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MediaDetailActivity: download status, download and theme providers feed
   * StoredViewModel2; no fragments are registered.
   */
  private final class MediaDetailComponentImpl implements MediaDetailActivitySubcomponent {
    private Provider<CheckName> getDownloadStatusProvider;

    private Provider<ItemUseCase> downloadMediaProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    /**
     * The ViewModel provider from StoredViewModelFactory; createViewModelMap registers it under
     * StoredViewModel2.
     */
    private Provider<StoredViewModel2> mediaDetailViewModelProvider;

    private final MediaDetailActivity activity;

    private MediaDetailComponentImpl(MediaDetailActivity activityParam) {
      activity = activityParam;
      initializeMediaDetail(activityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StoredViewModel2.class, (Provider) mediaDetailViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; both download use cases take the download repository first, and
     * the theme reader reads PreferencesHelper.
     */
    @SuppressWarnings("unchecked")
    private void initializeMediaDetail(MediaDetailActivity activityParam) {
      getDownloadStatusProvider = CheckNameFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = ItemUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // StoredViewModelFactory gets, in order, the download status check, the download, the
      // default view mapper and the theme reader.
      mediaDetailViewModelProvider = StoredViewModelFactory.create(getDownloadStatusProvider, downloadMediaProvider, DefaultViewMapperFactory.create(), getThemeProvider);
    }

    private MediaDetailActivity injectMediaDetailActivity(MediaDetailActivity instance) {
      // The outer injector map is used, since this subcomponent declares no fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      // setViewModel is handed the Navigator; the ViewModelFactory follows, then a new
      // StoredMapper through setDownloader.
      MediaDetailInjector.setViewModel(instance, createNavigator());
      MediaDetailInjector.setViewModelFactory(instance, createViewModelFactory());
      MediaDetailInjector.setDownloader(instance, new StoredMapper());
      return instance;
    }

    @Override
    public void inject(MediaDetailActivity activity) {
      injectMediaDetailActivity(activity);
    }
  }

  /**
   * Returned by mediaDetailInjectorFactory; a null activity throws NullPointerException.
   */
  private final class MediaDetailComponentFactory implements MediaDetailActivitySubcomponent.Factory {
    @Override
    public MediaDetailActivitySubcomponent create(MediaDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaDetailComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HighlightDetailActivity: download status, highlight stories, download and
   * theme providers feed HighlightDetailViewModel; no fragments are registered.
   */
  private final class HighlightDetailComponentImpl implements HighlightDetailActivitySubcomponent {
    private Provider<CheckName> getDownloadStatusProvider;

    private Provider<GetHighlightStories> getHighlightItemsProvider;

    private Provider<ItemUseCase> downloadMediaProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<HighlightDetailViewModel> highlightDetailViewModelProvider;

    private final HighlightDetailActivity activity;

    private HighlightDetailComponentImpl(HighlightDetailActivity activityParam) {
      activity = activityParam;
      initializeHighlightDetail(activityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HighlightDetailViewModel.class, (Provider) highlightDetailViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; the highlight stories use case is the only one here over the
     * highlight data repository.
     */
    @SuppressWarnings("unchecked")
    private void initializeHighlightDetail(HighlightDetailActivity activityParam) {
      getDownloadStatusProvider = CheckNameFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getHighlightItemsProvider = GetHighlightStoriesFactory.create(AppComponentImpl.this.highlightDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = ItemUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // HighlightDetailViewModelFactory's order: status check, highlight stories, download, place
      // view mapper, default view mapper, theme reader.
      highlightDetailViewModelProvider = HighlightDetailViewModelFactory.create(getDownloadStatusProvider, getHighlightItemsProvider, downloadMediaProvider, PlaceViewMapperFactory.create(),
          DefaultViewMapperFactory.create(), getThemeProvider);
    }

    /**
     * Uses the app-level injector; a new StoredMapper and a new MediaMapper are created for each
     * injection.
     */
    private HighlightDetailActivity injectHighlightDetailActivity(HighlightDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      HighlightDetailFieldInjector.injectStoredMapper(instance, new StoredMapper());
      HighlightDetailFieldInjector.injectNavigator(instance, createNavigator());
      HighlightDetailFieldInjector.injectViewModelFactory(instance, createViewModelFactory());
      HighlightDetailFieldInjector.injectMediaMapper(instance, new MediaMapper());
      return instance;
    }

    @Override
    public void inject(HighlightDetailActivity activity) {
      injectHighlightDetailActivity(activity);
    }
  }

  /**
   * Returned by highlightDetailInjectorFactory; a null activity throws NullPointerException.
   */
  private final class HighlightDetailComponentFactory implements HighlightDetailActivitySubcomponent.Factory {
    @Override
    public HighlightDetailActivitySubcomponent create(HighlightDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HighlightDetailComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for MediaActivity with StoryMediaFragment and MediaListFragment. Eleven use-case
   * providers over the download, highlight, story, account and post repositories plus the theme
   * reader feed a ViewModel registered under ProfileViewModel.
   */
  private final class MediaComponentImpl implements MediaActivitySubcomponent {
    private Provider<StoryMediaFragmentSubcomponent.Factory> storyMediaFragmentInjectorFactory;

    private Provider<MediaListFragmentSubcomponent.Factory> mediaListFragmentInjectorFactory;

    private Provider<CheckName> getDownloadStatusProvider;

    private Provider<GetUserHighlights> getHighlightsProvider;

    private Provider<LoadUserStatusUseCase> getUserStoriesProvider;

    private Provider<ItemUseCase> downloadMediaProvider;

    /**
     * Typed GetDownloadUrlUseCase and built over the account data repository.
     */
    private Provider<GetDownloadUrlUseCase> getAccountSessionProvider;

    /**
     * The five post providers starting here all read the post data repository; three take it first
     * and two take the schedulers first.
     */
    private Provider<UserProfileUseCase> getPostsProvider;

    private Provider<UserStoryPageRefreshUseCase> loadMorePostsProvider;

    private Provider<UserStoryPageUseCase> getTaggedPostsProvider;

    private Provider<StoryByShortcodeUseCase> getPostDetailProvider;

    private Provider<PostDetailUseCase> loadMoreTaggedPostsProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<ProfileViewModel> mediaViewModelProvider;

    private final MediaActivity activity;

    private MediaComponentImpl(MediaActivity activityParam) {
      activity = activityParam;
      initializeMedia(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 15 is the 13 app-level entries plus StoryMediaFragment and MediaListFragment.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      mapBuilder.put(StoryMediaFragment.class, storyMediaFragmentInjectorFactory);
      mapBuilder.put(MediaListFragment.class, mediaListFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // ProfileViewModel is the only registered class, although HomeViewModelFactory builds its
      // provider.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileViewModel.class, (Provider) mediaViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; every field is set before inject can be called.
     */
    @SuppressWarnings("unchecked")
    private void initializeMedia(MediaActivity activityParam) {
      storyMediaFragmentInjectorFactory = new Provider<StoryMediaFragmentSubcomponent.Factory>() {
        @Override
        public StoryMediaFragmentSubcomponent.Factory get() {
          return new StoryMediaFragmentSubcomponentFactory();
        }
      };
      mediaListFragmentInjectorFactory = new Provider<MediaListFragmentSubcomponent.Factory>() {
        @Override
        public MediaListFragmentSubcomponent.Factory get() {
          return new MediaListFragmentSubcomponentFactory();
        }
      };
      getDownloadStatusProvider = CheckNameFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getHighlightsProvider = GetUserHighlightsFactory.create(AppComponentImpl.this.highlightDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getUserStoriesProvider = LoadUserStatusUseCaseFactory.create(AppComponentImpl.this.storyDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = ItemUseCaseFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getAccountSessionProvider = GetDownloadUrlUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getPostsProvider = UserProfileUseCaseFactory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      loadMorePostsProvider = UserStoryPageRefreshUseCaseFactory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      // UserStoryPageUseCaseFactory and PostDetailUseCaseFactory take schedulers first, unlike the
      // other post use cases here.
      getTaggedPostsProvider = UserStoryPageUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.postDataRepositoryProvider);
      getPostDetailProvider = StoryByShortcodeUseCaseFactory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      loadMoreTaggedPostsProvider = PostDetailUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.postDataRepositoryProvider);
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Sixteen positional arguments in HomeViewModelFactory's order, with the comment, place,
      // default, user and post view mappers interleaved among the use cases; the theme reader
      // comes last.
      mediaViewModelProvider = HomeViewModelFactory.create(getDownloadStatusProvider, getHighlightsProvider, getUserStoriesProvider, CommentViewMapperFactory.create(), downloadMediaProvider,
          PlaceViewMapperFactory.create(), DefaultViewMapperFactory.create(), getAccountSessionProvider, getPostsProvider, loadMorePostsProvider, getTaggedPostsProvider,
          UserViewMapperFactory.create(), getPostDetailProvider, loadMoreTaggedPostsProvider, PostViewMapperFactory.create(), getThemeProvider);
    }

    /**
     * AndroidInjector first, then the ViewModelFactory, a new StoredMapper and a Navigator.
     */
    private MediaActivity injectMediaActivity(MediaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      MediaActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
      MediaActivityInjector.injectStoredMapper(instance, new StoredMapper());
      MediaActivityInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(MediaActivity activity) {
      injectMediaActivity(activity);
    }

    /**
     * Injects MediaListFragment from the media subcomponent's state.
     */
    private final class MediaListFragmentSubcomponentImpl implements MediaListFragmentSubcomponent {
      private MediaListFragmentSubcomponentImpl(MediaListFragment fragment) {}

      /**
       * injectSessionRepository is handed the Navigator and injectPreferences a new DetailMapper;
       * the ViewModelFactory comes between them.
       */
      private MediaListFragment injectMediaListFragment(MediaListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaComponentImpl.this.createAndroidInjector());
        PostActivityInjector.injectSessionRepository(instance, MediaComponentImpl.this.createNavigator());
        PostActivityInjector.injectViewModelFactory(instance, MediaComponentImpl.this.createViewModelFactory());
        PostActivityInjector.injectPreferences(instance, new DetailMapper());
        return instance;
      }

      @Override
      public void inject(MediaListFragment fragment) {
        injectMediaListFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class MediaListFragmentSubcomponentFactory implements MediaListFragmentSubcomponent.Factory {
      @Override
      public MediaListFragmentSubcomponent create(MediaListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects StoryMediaFragment, which receives more objects than any other fragment in the media
     * subcomponent.
     */
    private final class StoryMediaFragmentSubcomponentImpl implements StoryMediaFragmentSubcomponent {
      private StoryMediaFragmentSubcomponentImpl(StoryMediaFragment fragment) {}

      /**
       * setViewModel is handed the Navigator and setSettings the shared AppExecutors; new
       * HighlightMapper, MediaMapper and StoredMapper objects are created for this injection.
       */
      private StoryMediaFragment injectStoryMediaFragment(StoryMediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaComponentImpl.this.createAndroidInjector());
        MediaFieldInjector.setViewModel(instance, MediaComponentImpl.this.createNavigator());
        MediaFieldInjector.setViewModelFactory(instance, MediaComponentImpl.this.createViewModelFactory());
        MediaFieldInjector.setSettings(instance, AppComponentImpl.this.appExecutorsProvider.get());
        MediaFieldInjector.setRepository(instance, new HighlightMapper());
        MediaFieldInjector.setDownloadRepository(instance, new MediaMapper());
        MediaFieldInjector.setMediaRepository(instance, new StoredMapper());
        return instance;
      }

      @Override
      public void inject(StoryMediaFragment fragment) {
        injectStoryMediaFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class StoryMediaFragmentSubcomponentFactory implements StoryMediaFragmentSubcomponent.Factory {
      @Override
      public StoryMediaFragmentSubcomponent create(StoryMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoryMediaFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by mediaInjectorFactory; a null activity throws NullPointerException.
   */
  private final class MediaComponentFactory implements MediaActivitySubcomponent.Factory {
    @Override
    public MediaActivitySubcomponent create(MediaActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SearchActivity with SearchUsersFragment and SearchTagsFragment. Five search
   * providers read the search repository, two the favorite repository and one the hashtag
   * repository, plus the theme reader, all feeding SearchViewModel.
   */
  private final class SearchComponentImpl implements SearchActivitySubcomponent {
    private Provider<SearchUsersFragmentSubcomponent.Factory> searchUsersFragmentInjectorFactory;

    private Provider<SearchTagsFragmentSubcomponent.Factory> searchTagsFragmentInjectorFactory;

    /**
     * Holds SearchStories; it and the next four fields are built on the search data repository and
     * passed to SearchViewModelFactory in declaration order.
     */
    private Provider<SearchStories> searchUsersProvider;

    private Provider<DeleteByName> searchTagsProvider;

    private Provider<DeleteByKey> getSearchHistoryProvider;

    private Provider<ClearCache> clearSearchHistoryProvider;

    private Provider<SearchUsers> saveSearchHistoryProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    /**
     * TagSearchUseCase over the hashtag repository with the schedulers first.
     */
    private Provider<TagSearchUseCase> searchHashTagsProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private final SearchActivity activity;

    private SearchComponentImpl(SearchActivity activityParam) {
      activity = activityParam;
      initializeSearch(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 15 is the 13 app-level entries plus the two search fragment classes.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      mapBuilder.put(SearchUsersFragment.class, searchUsersFragmentInjectorFactory);
      mapBuilder.put(SearchTagsFragment.class, searchTagsFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchViewModel.class, (Provider) searchViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; every factory here except TagSearchUseCaseFactory takes the
     * repository first.
     */
    @SuppressWarnings("unchecked")
    private void initializeSearch(SearchActivity activityParam) {
      searchUsersFragmentInjectorFactory = new Provider<SearchUsersFragmentSubcomponent.Factory>() {
        @Override
        public SearchUsersFragmentSubcomponent.Factory get() {
          return new SearchUsersFragmentSubcomponentFactory();
        }
      };
      searchTagsFragmentInjectorFactory = new Provider<SearchTagsFragmentSubcomponent.Factory>() {
        @Override
        public SearchTagsFragmentSubcomponent.Factory get() {
          return new SearchTagsFragmentSubcomponentFactory();
        }
      };
      searchUsersProvider = SearchStoriesFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      searchTagsProvider = DeleteByNameFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getSearchHistoryProvider = DeleteByKeyFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      clearSearchHistoryProvider = ClearCacheFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      saveSearchHistoryProvider = SearchUsersFactory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      searchHashTagsProvider = TagSearchUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Twelve positional arguments: the five search use cases, add and remove favorite, story and
      // stats view mappers, tag search, hashtag view mapper and the theme reader.
      searchViewModelProvider = SearchViewModelFactory.create(searchUsersProvider, searchTagsProvider, getSearchHistoryProvider, clearSearchHistoryProvider, saveSearchHistoryProvider, addFavoriteProvider, removeFavoriteProvider, StoryViewMapperFactory.create(),
          StatsViewMapperFactory.create(), searchHashTagsProvider, HashTagViewMapperFactory.create(), getThemeProvider);
    }

    /**
     * injectSearchViewModel is handed the Navigator; the activity also gets the shared
     * AppExecutors and new SummaryMapper and UserMapper objects.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      SearchActivityInjector.injectSearchViewModel(instance, createNavigator());
      SearchActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
      SearchActivityInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
      SearchActivityInjector.injectSearchRepository(instance, new SummaryMapper());
      SearchActivityInjector.injectSearchPreferences(instance, new UserMapper());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Injects SearchTagsFragment from the search subcomponent's state.
     */
    private final class SearchTagsFragmentSubcomponentImpl implements SearchTagsFragmentSubcomponent {
      private SearchTagsFragmentSubcomponentImpl(SearchTagsFragment fragment) {}

      private SearchTagsFragment injectSearchTagsFragment(SearchTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SearchComponentImpl.this.createAndroidInjector());
        // Qualified to reach ui.search.tags.HashTagFragmentInjector rather than the imported
        // ui.home.hashtag one used by the Home subcomponent.
        com.dralavia.storysaver.ui.search.tags.HashTagFragmentInjector.injectViewModelFactory(instance, SearchComponentImpl.this.createViewModelFactory());
        com.dralavia.storysaver.ui.search.tags.HashTagFragmentInjector.injectSearchViewModel(instance, SearchComponentImpl.this.createNavigator());
        com.dralavia.storysaver.ui.search.tags.HashTagFragmentInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchTagsFragment fragment) {
        injectSearchTagsFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class SearchTagsFragmentSubcomponentFactory implements SearchTagsFragmentSubcomponent.Factory {
      @Override
      public SearchTagsFragmentSubcomponent create(SearchTagsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchTagsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SearchUsersFragmentSubcomponentImpl implements SearchUsersFragmentSubcomponent {
      private SearchUsersFragmentSubcomponentImpl(SearchUsersFragment fragment) {}

      /**
       * setAppComponent is handed the shared AppExecutors and setPresenter a new UserMapper.
       */
      private SearchUsersFragment injectSearchUsersFragment(SearchUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SearchComponentImpl.this.createAndroidInjector());
        SearchFieldInjector.setViewModelFactory(instance, SearchComponentImpl.this.createViewModelFactory());
        SearchFieldInjector.setNavigator(instance, SearchComponentImpl.this.createNavigator());
        SearchFieldInjector.setAppComponent(instance, AppComponentImpl.this.appExecutorsProvider.get());
        SearchFieldInjector.setPresenter(instance, new UserMapper());
        return instance;
      }

      @Override
      public void inject(SearchUsersFragment fragment) {
        injectSearchUsersFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class SearchUsersFragmentSubcomponentFactory implements SearchUsersFragmentSubcomponent.Factory {
      @Override
      public SearchUsersFragmentSubcomponent create(SearchUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchUsersFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by searchInjectorFactory; a null activity throws NullPointerException.
   */
  private final class SearchComponentFactory implements SearchActivitySubcomponent.Factory {
    @Override
    public SearchActivitySubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for FavoriteActivity and its two fragments; four favorite providers over the
   * favorite repository and the theme reader feed FavoritesViewModel.
   */
  private final class FavoriteComponentImpl implements FavoriteActivitySubcomponent {
    private Provider<FavoriteTagsFragmentSubcomponent.Factory> favoriteTagsFragmentInjectorFactory;

    private Provider<FavoriteUsersFragmentSubcomponent.Factory> favoriteUsersFragmentInjectorFactory;

    /**
     * GetFavoriteUsers takes the repository first while GetFavorites below takes the schedulers
     * first.
     */
    private Provider<GetFavoriteUsers> getFavoriteUsersProvider;

    private Provider<GetFavorites> getFavoriteTagsProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private final FavoriteActivity activity;

    private FavoriteComponentImpl(FavoriteActivity activity) {
      this.activity = activity;
      initializeFavorite(activity);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 15 is the 13 app-level entries plus two fragment classes.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(15);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      // The key is ui.favorites.SearchUsersFragment, a different class from the imported
      // ui.search.users.SearchUsersFragment; it maps to the favorite-tags fragment provider.
      mapBuilder.put(com.dralavia.storysaver.ui.favorites.SearchUsersFragment.class, favoriteTagsFragmentInjectorFactory);
      mapBuilder.put(FavoriteUsersFragment.class, favoriteUsersFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FavoritesViewModel.class, (Provider) favoritesViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeFavorite(FavoriteActivity activityParam) {
      favoriteTagsFragmentInjectorFactory = new Provider<FavoriteTagsFragmentSubcomponent.Factory>() {
        @Override
        public FavoriteTagsFragmentSubcomponent.Factory get() {
          return new FavoriteTagsFragmentSubcomponentFactory();
        }
      };
      favoriteUsersFragmentInjectorFactory = new Provider<FavoriteUsersFragmentSubcomponent.Factory>() {
        @Override
        public FavoriteUsersFragmentSubcomponent.Factory get() {
          return new FavoriteUsersFragmentSubcomponentFactory();
        }
      };
      getFavoriteUsersProvider = GetFavoriteUsersFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getFavoriteTagsProvider = GetFavoritesFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.favoriteDataRepositoryProvider);
      addFavoriteProvider = AddFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Six positional arguments: favorite users, favorites, add, remove, the media view mapper
      // and the theme reader.
      favoritesViewModelProvider = FavoritesViewModelFactory.create(getFavoriteUsersProvider, getFavoriteTagsProvider, addFavoriteProvider, removeFavoriteProvider, MediaViewMapperFactory.create(), getThemeProvider);
    }

    /**
     * injectComponent is handed the Navigator after the ViewModelFactory.
     */
    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      FavoriteActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
      FavoriteActivityInjector.injectComponent(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(FavoriteActivity activity) {
      injectFavoriteActivity(activity);
    }

    /**
     * Injects FavoriteUsersFragment from the favorite subcomponent's state.
     */
    private final class FavoriteUsersFragmentSubcomponentImpl implements FavoriteUsersFragmentSubcomponent {
      private FavoriteUsersFragmentSubcomponentImpl(FavoriteUsersFragment fragment) {}

      /**
       * Gets the shared AppExecutors and a new UserMapper alongside the ViewModelFactory and
       * Navigator.
       */
      private FavoriteUsersFragment injectFavoriteUsersFragment(FavoriteUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FavoriteComponentImpl.this.createAndroidInjector());
        FavoriteUsersFragmentInjector.setViewModelFactory(instance, FavoriteComponentImpl.this.createViewModelFactory());
        FavoriteUsersFragmentInjector.setAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FavoriteUsersFragmentInjector.setNavigator(instance, FavoriteComponentImpl.this.createNavigator());
        FavoriteUsersFragmentInjector.setUserMapper(instance, new UserMapper());
        return instance;
      }

      @Override
      public void inject(FavoriteUsersFragment fragment) {
        injectFavoriteUsersFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class FavoriteUsersFragmentSubcomponentFactory implements FavoriteUsersFragmentSubcomponent.Factory {
      @Override
      public FavoriteUsersFragmentSubcomponent create(FavoriteUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteUsersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ui.favorites.SearchUsersFragment, the class keyed to
     * favoriteTagsFragmentInjectorFactory.
     */
    private final class FavoriteTagsFragmentSubcomponentImpl implements FavoriteTagsFragmentSubcomponent {
      private FavoriteTagsFragmentSubcomponentImpl(com.dralavia.storysaver.ui.favorites.SearchUsersFragment fragment) {}

      /**
       * Same four objects as the favorite-users fragment, set through FavoritesFieldInjector
       * instead.
       */
      private com.dralavia.storysaver.ui.favorites.SearchUsersFragment injectFavoriteTagsFragment(com.dralavia.storysaver.ui.favorites.SearchUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FavoriteComponentImpl.this.createAndroidInjector());
        FavoritesFieldInjector.injectViewModelFactory(instance, FavoriteComponentImpl.this.createViewModelFactory());
        FavoritesFieldInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FavoritesFieldInjector.injectNavigator(instance, FavoriteComponentImpl.this.createNavigator());
        FavoritesFieldInjector.injectUserMapper(instance, new UserMapper());
        return instance;
      }

      @Override
      public void inject(com.dralavia.storysaver.ui.favorites.SearchUsersFragment fragment) {
        injectFavoriteTagsFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class FavoriteTagsFragmentSubcomponentFactory implements FavoriteTagsFragmentSubcomponent.Factory {
      @Override
      public FavoriteTagsFragmentSubcomponent create(com.dralavia.storysaver.ui.favorites.SearchUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteTagsFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by favoritesInjectorFactory; a null activity throws NullPointerException.
   */
  private final class FavoriteComponentFactory implements FavoriteActivitySubcomponent.Factory {
    @Override
    public FavoriteActivitySubcomponent create(FavoriteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FavoriteComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for SplashActivity: the login-check use case over the account repository feeds
   * AccountCheckViewModel; no fragments are registered.
   */
  private final class SplashComponentImpl implements SplashActivitySubcomponent {
    private Provider<IsLoggedInUseCase> checkLoginProvider;

    private Provider<AccountCheckViewModel> splashViewModelProvider;

    private final SplashActivity activity;

    private SplashComponentImpl(SplashActivity activityParam) {
      activity = activityParam;
      initializeSplash(activityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AccountCheckViewModel.class, (Provider) splashViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeSplash(SplashActivity activityParam) {
      // checkLoginProvider is assigned inside the argument list and passed straight to
      // AccountCheckViewModelFactory.
      splashViewModelProvider = AccountCheckViewModelFactory.create(checkLoginProvider = IsLoggedInUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider,
          (Provider) IoSchedulerFactory.getInstance(), (Provider) MainThreadScheduler_Factory.create()));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The app-level injector is used since this subcomponent declares no fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      SplashFieldInjector.setNavigator(instance, createNavigator());
      SplashFieldInjector.setViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Returned by splashInjectorFactory; a null activity throws NullPointerException.
   */
  private final class SplashComponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for HomeActivity with three fragments. Twenty-one use-case providers over the
   * account, story, favorite, download and hashtag repositories and PreferencesHelper feed the
   * ViewModel registered under AccountViewModel.
   */
  private final class HomeComponentImpl implements HomeActivitySubcomponent {
    private Provider<HomeUsersFragmentSubcomponent.Factory> homeUsersFragmentInjectorFactory;

    private Provider<HomeTagsFragmentSubcomponent.Factory> homeTagsFragmentInjectorFactory;

    private Provider<HomeMediaFragmentSubcomponent.Factory> homeMediaFragmentInjectorFactory;

    /**
     * The five account providers starting here all read the account repository with the repository
     * passed first.
     */
    private Provider<GetStoriesUseCase> getCurrentAccountProvider;

    private Provider<DeleteRecordUseCase> getAccountsProvider;

    private Provider<LoginUseCase> switchAccountProvider;

    private Provider<LogoutUseCase> removeAccountProvider;

    private Provider<ClearDataUseCase> logoutProvider;

    private Provider<LoadHighlightsUseCase> getFollowingStoriesProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    /**
     * The download-side providers read the download repository; only IsEnabled takes it first.
     */
    private Provider<IsEnabled> startDownloadProvider;

    private Provider<GetThemeUseCase2> observeThemeProvider;

    private Provider<ObserveProgress> pauseDownloadsProvider;

    private Provider<GetProgress> resumeDownloadsProvider;

    private Provider<ThemeWriter> saveThemeProvider;

    private Provider<FolderRootUseCase> observeDownloadsProvider;

    private Provider<FolderListUseCase> cancelDownloadsProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<SetDownloadTypeUseCase> refreshStoriesProvider;

    private Provider<LoadProfileUseCase> getStoryUsersProvider;

    private Provider<LoadFeedUseCase> markStorySeenProvider;

    private Provider<LoadPageUseCase> clearStoriesProvider;

    private Provider<TagListUseCase> getFollowedHashTagsProvider;

    private Provider<AccountViewModel> homeViewModelProvider;

    private final HomeActivity activity;

    private HomeComponentImpl(HomeActivity activityParam) {
      activity = activityParam;
      initializeHome(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 16 is the 13 app-level entries plus three fragment classes.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(16);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      // HomeFragment maps to the users-fragment provider, HomeFollowingFragment to the
      // tags-fragment provider and HashTagFragment to the media-fragment provider; each key must
      // match the fragment type its subcomponent injects.
      mapBuilder.put(HomeFragment.class, homeUsersFragmentInjectorFactory);
      mapBuilder.put(HomeFollowingFragment.class, homeTagsFragmentInjectorFactory);
      mapBuilder.put(HashTagFragment.class, homeMediaFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AccountViewModel.class, (Provider) homeViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Runs from the constructor; factories from ObserveProgress onward take the schedulers first.
     */
    @SuppressWarnings("unchecked")
    private void initializeHome(HomeActivity activityParam) {
      homeUsersFragmentInjectorFactory = new Provider<HomeUsersFragmentSubcomponent.Factory>() {
        @Override
        public HomeUsersFragmentSubcomponent.Factory get() {
          return new HomeUsersFragmentSubcomponentFactory();
        }
      };
      homeTagsFragmentInjectorFactory = new Provider<HomeTagsFragmentSubcomponent.Factory>() {
        @Override
        public HomeTagsFragmentSubcomponent.Factory get() {
          return new HomeTagsFragmentSubcomponentFactory();
        }
      };
      homeMediaFragmentInjectorFactory = new Provider<HomeMediaFragmentSubcomponent.Factory>() {
        @Override
        public HomeMediaFragmentSubcomponent.Factory get() {
          return new HomeMediaFragmentSubcomponentFactory();
        }
      };
      getCurrentAccountProvider = GetStoriesUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getAccountsProvider = DeleteRecordUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      switchAccountProvider = LoginUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      removeAccountProvider = LogoutUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      logoutProvider = ClearDataUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      getFollowingStoriesProvider = LoadHighlightsUseCaseFactory.create(AppComponentImpl.this.storyDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavoriteFactory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      startDownloadProvider = IsEnabledFactory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      observeThemeProvider = GetThemeUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.sharedPreferencesProvider);
      pauseDownloadsProvider = ObserveProgressFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      resumeDownloadsProvider = GetProgressFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      saveThemeProvider = ThemeWriterFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      observeDownloadsProvider = FolderRootUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      cancelDownloadsProvider = FolderListUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider);
      refreshStoriesProvider = SetDownloadTypeUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      getStoryUsersProvider = LoadProfileUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      markStorySeenProvider = LoadFeedUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      clearStoriesProvider = LoadPageUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      getFollowedHashTagsProvider = TagListUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      // Qualified viewmodel.account.ViewModelFactory, distinct from the injection-package
      // ViewModelFactory used by createViewModelFactory. Twenty-four positional arguments: the 21
      // use-case providers plus the item, story and hashtag view mappers, in that factory's order.
      homeViewModelProvider = com.dralavia.storysaver.viewmodel.account.ViewModelFactory.create(getCurrentAccountProvider, getAccountsProvider, switchAccountProvider, removeAccountProvider, logoutProvider, getFollowingStoriesProvider, addFavoriteProvider, removeFavoriteProvider, startDownloadProvider,
          ItemViewMapperFactory.create(), StoryViewMapperFactory.create(), observeThemeProvider, pauseDownloadsProvider, resumeDownloadsProvider, saveThemeProvider, observeDownloadsProvider, cancelDownloadsProvider,
          getThemeProvider, refreshStoriesProvider, getStoryUsersProvider, markStorySeenProvider, clearStoriesProvider, getFollowedHashTagsProvider, HashTagViewMapperFactory.create());
    }

    /**
     * injectSessionStore is handed a new StoryMapper and injectDataSource the Navigator.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      HomeActivityInjector.injectViewModelFactory(instance, createViewModelFactory());
      HomeActivityInjector.injectSessionStore(instance, new StoryMapper());
      HomeActivityInjector.injectDataSource(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Injects HashTagFragment from the home subcomponent's state.
     */
    private final class HomeMediaFragmentSubcomponentImpl implements HomeMediaFragmentSubcomponent {
      private HomeMediaFragmentSubcomponentImpl(HashTagFragment fragment) {}

      /**
       * Gets the shared AppExecutors plus new ViewModelFactory and Navigator objects.
       */
      private HashTagFragment injectHomeMediaFragment(HashTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        HashTagFragmentInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        HashTagFragmentInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        HashTagFragmentInjector.injectNavigator(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HashTagFragment fragment) {
        injectHomeMediaFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class HomeMediaFragmentSubcomponentFactory implements HomeMediaFragmentSubcomponent.Factory {
      @Override
      public HomeMediaFragmentSubcomponent create(HashTagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeMediaFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HomeFollowingFragment from the home subcomponent's state.
     */
    private final class HomeTagsFragmentSubcomponentImpl implements HomeTagsFragmentSubcomponent {
      private HomeTagsFragmentSubcomponentImpl(HomeFollowingFragment fragment) {}

      /**
       * injectPreferences is handed a new UserMapper and injectDataSource the Navigator.
       */
      private HomeFollowingFragment injectHomeTagsFragment(HomeFollowingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        FollowingFragmentInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        FollowingFragmentInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FollowingFragmentInjector.injectPreferences(instance, new UserMapper());
        FollowingFragmentInjector.injectDataSource(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HomeFollowingFragment fragment) {
        injectHomeTagsFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class HomeTagsFragmentSubcomponentFactory implements HomeTagsFragmentSubcomponent.Factory {
      @Override
      public HomeTagsFragmentSubcomponent create(HomeFollowingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeTagsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects HomeFragment from the home subcomponent's state.
     */
    private final class HomeUsersFragmentSubcomponentImpl implements HomeUsersFragmentSubcomponent {
      private HomeUsersFragmentSubcomponentImpl(HomeFragment fragment) {}

      /**
       * Same objects as the following fragment, set through StoryFragmentInjector.
       */
      private HomeFragment injectHomeUsersFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        StoryFragmentInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        StoryFragmentInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        StoryFragmentInjector.injectPreferences(instance, new UserMapper());
        StoryFragmentInjector.injectDataSource(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeUsersFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class HomeUsersFragmentSubcomponentFactory implements HomeUsersFragmentSubcomponent.Factory {
      @Override
      public HomeUsersFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeUsersFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by homeInjectorFactory; a null activity throws NullPointerException.
   */
  private final class HomeComponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeComponentImpl(activity);
    }
  }

  /**
   * Subcomponent for LoginActivity and LoginFragment: two account providers and the theme reader
   * feed LoginViewModel.
   */
  private final class LoginComponentImpl implements LoginActivitySubcomponent {
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentInjectorFactory;

    private Provider<SaveCookieUseCase> loginProvider;

    private Provider<DeleteStoryUseCase> saveAccountProvider;

    private Provider<GetThemeUseCase> getThemeProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private final LoginActivity activity;

    private LoginComponentImpl(LoginActivity activity) {
      this.activity = activity;
      initializeLogin(activity);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // 14 is the 13 app-level entries plus LoginFragment.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(14);
      mapBuilder.put(LoginActivity.class, AppComponentImpl.this.loginInjectorFactory);
      mapBuilder.put(HomeActivity.class, AppComponentImpl.this.homeInjectorFactory);
      mapBuilder.put(SplashActivity.class, AppComponentImpl.this.splashInjectorFactory);
      mapBuilder.put(FavoriteActivity.class, AppComponentImpl.this.favoritesInjectorFactory);
      mapBuilder.put(SearchActivity.class, AppComponentImpl.this.searchInjectorFactory);
      mapBuilder.put(MediaActivity.class, AppComponentImpl.this.mediaInjectorFactory);
      mapBuilder.put(HighlightDetailActivity.class, AppComponentImpl.this.highlightDetailInjectorFactory);
      mapBuilder.put(MediaDetailActivity.class, AppComponentImpl.this.mediaDetailInjectorFactory);
      mapBuilder.put(HistoryDetailActivity.class, AppComponentImpl.this.historyDetailInjectorFactory);
      mapBuilder.put(HistoryActivity.class, AppComponentImpl.this.historyInjectorFactory);
      mapBuilder.put(SettingsActivity.class, AppComponentImpl.this.settingsInjectorFactory);
      mapBuilder.put(TagsDetailActivity.class, AppComponentImpl.this.tagsDetailInjectorFactory);
      mapBuilder.put(ProgressService.class, AppComponentImpl.this.progressServiceInjectorFactory);
      mapBuilder.put(LoginFragment.class, loginFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, (Provider) loginViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeLogin(LoginActivity activityParam) {
      loginFragmentInjectorFactory = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      loginProvider = SaveCookieUseCaseFactory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create());
      saveAccountProvider = DeleteStoryUseCaseFactory.create((Provider) IoSchedulerFactory.getInstance(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.accountDataRepositoryProvider);
      // getThemeProvider is assigned and also kept in a local cast to
      // ThemePreferenceReaderFactory, and that local is what LoginViewModelFactory receives;
      // another provider type here would throw ClassCastException while the subcomponent is built.
      ThemePreferenceReaderFactory getThemeFactory = (ThemePreferenceReaderFactory) (getThemeProvider = ThemePreferenceReaderFactory.create(AppComponentImpl.this.sharedPreferencesProvider));
      loginViewModelProvider = LoginViewModelFactory.create(loginProvider, saveAccountProvider, getThemeFactory);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      // Navigator before ViewModelFactory, through LoginActivity's members injector.
      LoginActivity_MembersInjector.injectNavigator(instance, createNavigator());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

      /**
       * The fragment gets the activity's injector, a new ViewModelFactory and a Navigator.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginComponentImpl.this.createAndroidInjector());
        LoginFragment_MembersInjector.injectViewModelFactory(instance, LoginComponentImpl.this.createViewModelFactory());
        LoginFragment_MembersInjector.injectNavigator(instance, LoginComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    /**
     * Null-checks the fragment and builds a stateless subcomponent for it.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Returned by loginInjectorFactory; a null activity throws NullPointerException.
   */
  private final class LoginComponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginComponentImpl(activity);
    }
  }

  /**
   * Collects the one required input; build() may be called more than once, each call creating a
   * separate component with its own cached PreferencesHelper and AppExecutors.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * A null argument throws NullPointerException immediately; the builder returns itself for
     * chaining.
     */
    @Override
    public Builder application(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called this throws IllegalStateException instead of building
      // a component with a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }
}
