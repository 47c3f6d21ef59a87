package com.dralavia.storysaver.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dralavia.storysaver.AndroidApplication;
import com.dralavia.storysaver.AndroidApplication_MembersInjector;
import com.dralavia.storysaver.AppExecutors;
import com.dralavia.storysaver.AppExecutors_Factory;
import com.dralavia.storysaver.MainThreadScheduler;
import com.dralavia.storysaver.MainThreadScheduler_Factory;
import com.dralavia.storysaver.cache.AccountCacheImpl;
import com.dralavia.storysaver.cache.AccountCacheImpl_Factory;
import com.dralavia.storysaver.cache.DownloadCacheImpl;
import com.dralavia.storysaver.cache.DownloadCacheImpl_Factory;
import com.dralavia.storysaver.cache.FavoriteCacheImpl;
import com.dralavia.storysaver.cache.FavoriteCacheImpl_Factory;
import com.dralavia.storysaver.cache.HashTagCacheImpl;
import com.dralavia.storysaver.cache.HashTagCacheImpl_Factory;
import com.dralavia.storysaver.cache.PostCacheImpl;
import com.dralavia.storysaver.cache.PostCacheImpl_Factory;
import com.dralavia.storysaver.repository.PreferencesHelper;
import com.dralavia.storysaver.cache.PreferencesHelper_Factory;
import com.dralavia.storysaver.cache.SearchCacheImpl;
import com.dralavia.storysaver.cache.SearchCacheImpl_Factory;
import com.dralavia.storysaver.cache.StoryCacheImpl;
import com.dralavia.storysaver.cache.StoryCacheImpl_Factory;
import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.mapper.AccountEntityMapper_Factory;
import com.dralavia.storysaver.cache.mapper.DownloadEntityMapper;
import com.dralavia.storysaver.cache.mapper.DownloadEntityMapper_Factory;
import com.dralavia.storysaver.cache.mapper.FavoriteEntityMapper_Factory;
import com.dralavia.storysaver.cache.mapper.SearchEntityMapper_Factory;
import com.dralavia.storysaver.data.AccountDataRepository;
import com.dralavia.storysaver.data.AccountDataRepository_Factory;
import com.dralavia.storysaver.data.DownloadDataRepository;
import com.dralavia.storysaver.data.DownloadDataRepository_Factory;
import com.dralavia.storysaver.data.FavoriteDataRepository;
import com.dralavia.storysaver.data.FavoriteDataRepository_Factory;
import com.dralavia.storysaver.data.HashTagDataRepository;
import com.dralavia.storysaver.data.HashTagDataRepository_Factory;
import com.dralavia.storysaver.data.HighlightDataRepository;
import com.dralavia.storysaver.data.HighlightDataRepository_Factory;
import com.dralavia.storysaver.data.PostDataRepository;
import com.dralavia.storysaver.data.PostDataRepository_Factory;
import com.dralavia.storysaver.data.SearchDataRepository;
import com.dralavia.storysaver.data.SearchDataRepository_Factory;
import com.dralavia.storysaver.data.StoryDataRepository;
import com.dralavia.storysaver.data.StoryDataRepository_Factory;
import com.dralavia.storysaver.data.executor.JobExecutor;
import com.dralavia.storysaver.data.executor.JobExecutor_Factory;
import com.dralavia.storysaver.data.mapper.AccountMapper_Factory;
import com.dralavia.storysaver.data.mapper.DownloadMapper;
import com.dralavia.storysaver.data.mapper.DownloadMapper_Factory;
import com.dralavia.storysaver.data.mapper.FavoriteMapper_Factory;
import com.dralavia.storysaver.data.mapper.HashTagMapper_Factory;
import com.dralavia.storysaver.data.mapper.HighlightMapper_Factory;
import com.dralavia.storysaver.data.mapper.MediaMapper_Factory;
import com.dralavia.storysaver.data.mapper.PostItemMapper_Factory;
import com.dralavia.storysaver.data.mapper.PostMapper_Factory;
import com.dralavia.storysaver.data.mapper.PostPageMapper;
import com.dralavia.storysaver.data.mapper.PostPageMapper_Factory;
import com.dralavia.storysaver.data.mapper.SearchMapper_Factory;
import com.dralavia.storysaver.data.mapper.UserMapper_Factory;
import com.dralavia.storysaver.account.data.AccountCacheDataStore;
import com.dralavia.storysaver.data.source.account.AccountCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.account.AccountDataStoreFactory;
import com.dralavia.storysaver.data.source.account.AccountDataStoreFactory_Factory;
import com.dralavia.storysaver.account.data.AccountRemoteDataStore;
import com.dralavia.storysaver.data.source.account.AccountRemoteDataStore_Factory;
import com.dralavia.storysaver.data.source.download.DownloadCacheDataStore;
import com.dralavia.storysaver.data.source.download.DownloadCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.download.DownloadDataStoreFactory;
import com.dralavia.storysaver.data.source.download.DownloadDataStoreFactory_Factory;
import com.dralavia.storysaver.data.source.download.DownloadRemoteDataStore;
import com.dralavia.storysaver.data.source.download.DownloadRemoteDataStore_Factory;
import com.dralavia.storysaver.favorite.data.FavoriteCacheDataStore;
import com.dralavia.storysaver.data.source.favorite.FavoriteCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.favorite.FavoriteDataStoreFactory;
import com.dralavia.storysaver.data.source.favorite.FavoriteDataStoreFactory_Factory;
import com.dralavia.storysaver.data.source.hashtag.HashTagCacheDataStore;
import com.dralavia.storysaver.data.source.hashtag.HashTagCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.hashtag.HashTagDataStoreFactory;
import com.dralavia.storysaver.data.source.hashtag.HashTagDataStoreFactory_Factory;
import com.dralavia.storysaver.data.source.hashtag.HashTagRemoteDataStore;
import com.dralavia.storysaver.data.source.hashtag.HashTagRemoteDataStore_Factory;
import com.dralavia.storysaver.data.source.highlight.HighlightDataStoreFactory;
import com.dralavia.storysaver.data.source.highlight.HighlightDataStoreFactory_Factory;
import com.dralavia.storysaver.highlight.data.HighlightRemoteDataStore;
import com.dralavia.storysaver.data.source.highlight.HighlightRemoteDataStore_Factory;
import com.dralavia.storysaver.data.posts.PostCacheDataStore;
import com.dralavia.storysaver.data.source.post.PostCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.post.PostDataStoreFactory;
import com.dralavia.storysaver.data.source.post.PostDataStoreFactory_Factory;
import com.dralavia.storysaver.data.posts.PostRemoteDataStore;
import com.dralavia.storysaver.data.source.post.PostRemoteDataStore_Factory;
import com.dralavia.storysaver.data.source.search.SearchCacheDataStore;
import com.dralavia.storysaver.data.source.search.SearchCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.search.SearchDataStoreFactory;
import com.dralavia.storysaver.data.source.search.SearchDataStoreFactory_Factory;
import com.dralavia.storysaver.data.source.search.SearchRemoteDataStore;
import com.dralavia.storysaver.data.source.search.SearchRemoteDataStore_Factory;
import com.dralavia.storysaver.data.source.story.StoryCacheDataStore;
import com.dralavia.storysaver.data.source.story.StoryCacheDataStore_Factory;
import com.dralavia.storysaver.data.source.story.StoryDataStoreFactory;
import com.dralavia.storysaver.data.source.story.StoryDataStoreFactory_Factory;
import com.dralavia.storysaver.data.source.story.StoryRemoteDataStore;
import com.dralavia.storysaver.data.source.story.StoryRemoteDataStore_Factory;
import com.dralavia.storysaver.domain.interactor.account.CheckLogin;
import com.dralavia.storysaver.domain.interactor.account.CheckLogin_Factory;
import com.dralavia.storysaver.domain.interactor.account.GetAccountSession;
import com.dralavia.storysaver.domain.interactor.account.GetAccountSession_Factory;
import com.dralavia.storysaver.domain.interactor.account.GetAccounts;
import com.dralavia.storysaver.domain.interactor.account.GetAccounts_Factory;
import com.dralavia.storysaver.domain.interactor.account.GetCurrentAccount;
import com.dralavia.storysaver.domain.interactor.account.GetCurrentAccount_Factory;
import com.dralavia.storysaver.domain.interactor.account.Login;
import com.dralavia.storysaver.domain.interactor.account.Login_Factory;
import com.dralavia.storysaver.domain.interactor.account.Logout;
import com.dralavia.storysaver.domain.interactor.account.Logout_Factory;
import com.dralavia.storysaver.domain.interactor.account.RemoveAccount;
import com.dralavia.storysaver.domain.interactor.account.RemoveAccount_Factory;
import com.dralavia.storysaver.domain.interactor.account.SaveAccount;
import com.dralavia.storysaver.domain.interactor.account.SaveAccount_Factory;
import com.dralavia.storysaver.domain.interactor.account.SwitchAccount;
import com.dralavia.storysaver.domain.interactor.account.SwitchAccount_Factory;
import com.dralavia.storysaver.domain.interactor.download.CancelDownloads;
import com.dralavia.storysaver.domain.interactor.download.CancelDownloads_Factory;
import com.dralavia.storysaver.domain.interactor.download.DeleteAllDownloads;
import com.dralavia.storysaver.domain.interactor.download.DeleteAllDownloads_Factory;
import com.dralavia.storysaver.domain.interactor.download.DeleteDownload;
import com.dralavia.storysaver.domain.interactor.download.DeleteDownload_Factory;
import com.dralavia.storysaver.domain.interactor.download.DownloadMedia;
import com.dralavia.storysaver.domain.interactor.download.DownloadMedia_Factory;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadCount;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadCount_Factory;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadHistory;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadHistory_Factory;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadStatus;
import com.dralavia.storysaver.domain.interactor.download.GetDownloadStatus_Factory;
import com.dralavia.storysaver.domain.interactor.download.ObserveDownloads;
import com.dralavia.storysaver.domain.interactor.download.ObserveDownloads_Factory;
import com.dralavia.storysaver.domain.interactor.download.PauseDownloads;
import com.dralavia.storysaver.domain.interactor.download.PauseDownloads_Factory;
import com.dralavia.storysaver.domain.interactor.download.ResumeDownloads;
import com.dralavia.storysaver.domain.interactor.download.ResumeDownloads_Factory;
import com.dralavia.storysaver.domain.interactor.download.StartDownload;
import com.dralavia.storysaver.domain.interactor.download.StartDownload_Factory;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.domain.interactor.favorite.AddFavorite_Factory;
import com.dralavia.storysaver.domain.interactor.favorite.GetFavoriteTags;
import com.dralavia.storysaver.domain.interactor.favorite.GetFavoriteTags_Factory;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsers;
import com.dralavia.storysaver.domain.interactor.favorite.GetFavoriteUsers_Factory;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.domain.interactor.favorite.RemoveFavorite_Factory;
import com.dralavia.storysaver.domain.interactor.hashtag.GetFollowedHashTags;
import com.dralavia.storysaver.domain.interactor.hashtag.GetFollowedHashTags_Factory;
import com.dralavia.storysaver.domain.interactor.hashtag.GetHashTagInfo;
import com.dralavia.storysaver.domain.interactor.hashtag.GetHashTagInfo_Factory;
import com.dralavia.storysaver.domain.interactor.hashtag.GetRecentPosts;
import com.dralavia.storysaver.domain.interactor.hashtag.GetRecentPosts_Factory;
import com.dralavia.storysaver.domain.interactor.hashtag.GetTopPosts;
import com.dralavia.storysaver.domain.interactor.hashtag.GetTopPosts_Factory;
import com.dralavia.storysaver.domain.interactor.hashtag.SearchHashTags;
import com.dralavia.storysaver.domain.interactor.hashtag.SearchHashTags_Factory;
import com.dralavia.storysaver.domain.interactor.highlight.GetHighlightItems;
import com.dralavia.storysaver.domain.interactor.highlight.GetHighlightItems_Factory;
import com.dralavia.storysaver.domain.interactor.highlight.GetHighlights;
import com.dralavia.storysaver.domain.interactor.highlight.GetHighlights_Factory;
import com.dralavia.storysaver.domain.interactor.post.GetPostDetail;
import com.dralavia.storysaver.domain.interactor.post.GetPostDetail_Factory;
import com.dralavia.storysaver.domain.interactor.post.GetPosts;
import com.dralavia.storysaver.domain.interactor.post.GetPosts_Factory;
import com.dralavia.storysaver.domain.interactor.post.GetTaggedPosts;
import com.dralavia.storysaver.domain.interactor.post.GetTaggedPosts_Factory;
import com.dralavia.storysaver.domain.interactor.post.LoadMorePosts;
import com.dralavia.storysaver.domain.interactor.post.LoadMorePosts_Factory;
import com.dralavia.storysaver.domain.interactor.post.LoadMoreTaggedPosts;
import com.dralavia.storysaver.domain.interactor.post.LoadMoreTaggedPosts_Factory;
import com.dralavia.storysaver.domain.interactor.progress.CancelProgress;
import com.dralavia.storysaver.domain.interactor.progress.ClearProgress;
import com.dralavia.storysaver.domain.interactor.progress.ClearProgress_Factory;
import com.dralavia.storysaver.domain.interactor.progress.CompleteProgress;
import com.dralavia.storysaver.domain.interactor.progress.FailProgress;
import com.dralavia.storysaver.domain.interactor.progress.GetPendingDownloads;
import com.dralavia.storysaver.domain.interactor.progress.GetProgressItem;
import com.dralavia.storysaver.domain.interactor.progress.GetProgressList;
import com.dralavia.storysaver.domain.interactor.progress.GetProgressList_Factory;
import com.dralavia.storysaver.domain.interactor.progress.RetryProgress;
import com.dralavia.storysaver.domain.interactor.progress.RetryProgress_Factory;
import com.dralavia.storysaver.domain.interactor.progress.StartProgress;
import com.dralavia.storysaver.domain.interactor.progress.UpdateProgress;
import com.dralavia.storysaver.domain.interactor.search.ClearSearchHistory;
import com.dralavia.storysaver.domain.interactor.search.ClearSearchHistory_Factory;
import com.dralavia.storysaver.domain.interactor.search.GetSearchHistory;
import com.dralavia.storysaver.domain.interactor.search.GetSearchHistory_Factory;
import com.dralavia.storysaver.domain.interactor.search.SaveSearchHistory;
import com.dralavia.storysaver.domain.interactor.search.SaveSearchHistory_Factory;
import com.dralavia.storysaver.domain.interactor.search.SearchTags;
import com.dralavia.storysaver.domain.interactor.search.SearchTags_Factory;
import com.dralavia.storysaver.usecase.library.SearchUsers;
import com.dralavia.storysaver.domain.interactor.search.SearchUsers_Factory;
import com.dralavia.storysaver.domain.interactor.settings.GetTheme;
import com.dralavia.storysaver.domain.interactor.settings.GetTheme_Factory;
import com.dralavia.storysaver.domain.interactor.settings.ObserveTheme;
import com.dralavia.storysaver.domain.interactor.settings.ObserveTheme_Factory;
import com.dralavia.storysaver.domain.interactor.settings.SaveTheme;
import com.dralavia.storysaver.domain.interactor.settings.SaveTheme_Factory;
import com.dralavia.storysaver.domain.interactor.settings.ThemeSetter_Factory;
import com.dralavia.storysaver.domain.interactor.story.ClearStories;
import com.dralavia.storysaver.domain.interactor.story.ClearStories_Factory;
import com.dralavia.storysaver.domain.interactor.story.GetFollowingStories;
import com.dralavia.storysaver.domain.interactor.story.GetFollowingStories_Factory;
import com.dralavia.storysaver.domain.interactor.story.GetStoryUsers;
import com.dralavia.storysaver.domain.interactor.story.GetStoryUsers_Factory;
import com.dralavia.storysaver.domain.interactor.story.GetUserStories;
import com.dralavia.storysaver.domain.interactor.story.GetUserStories_Factory;
import com.dralavia.storysaver.domain.interactor.story.MarkStorySeen;
import com.dralavia.storysaver.domain.interactor.story.MarkStorySeen_Factory;
import com.dralavia.storysaver.domain.interactor.story.RefreshStories;
import com.dralavia.storysaver.domain.interactor.story.RefreshStories_Factory;
import com.dralavia.storysaver.helper.HomeHelper;
import com.dralavia.storysaver.helper.MediaActionHelper;
import com.dralavia.storysaver.helper.MediaGridHelper;
import com.dralavia.storysaver.helper.MediaViewerHelper;
import com.dralavia.storysaver.helper.SearchHelper;
import com.dralavia.storysaver.helper.StoryMediaHelper;
import com.dralavia.storysaver.helper.UserListHelper;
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
import com.dralavia.storysaver.injection.module.RemoteModule_ProvideApiServiceFactory;
import com.dralavia.storysaver.ui.common.Navigator;
import com.dralavia.storysaver.presentation.mapper.AccountViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.DownloadViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.FavoriteViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.HashTagViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.HighlightViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.MediaViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.PostPageViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.PostViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.ProfileViewMapper_Factory;
import com.dralavia.storysaver.presentation.mapper.UserViewMapper_Factory;
import com.dralavia.storysaver.favorites.FavoritesViewModel;
import com.dralavia.storysaver.presentation.viewmodel.favorites.FavoritesViewModel_Factory;
import com.dralavia.storysaver.highlight.viewmodel.HighlightDetailViewModel;
import com.dralavia.storysaver.presentation.viewmodel.highlightdetail.HighlightDetailViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.history.HistoryViewModel;
import com.dralavia.storysaver.presentation.viewmodel.history.HistoryViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.home.HomeViewModel;
import com.dralavia.storysaver.presentation.viewmodel.home.HomeViewModel_Factory;
import com.dralavia.storysaver.viewmodel.login.LoginViewModel;
import com.dralavia.storysaver.presentation.viewmodel.login.LoginViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.media.MediaViewModel;
import com.dralavia.storysaver.presentation.viewmodel.media.MediaViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.mediadetail.MediaDetailViewModel;
import com.dralavia.storysaver.presentation.viewmodel.mediadetail.MediaDetailViewModel_Factory;
import com.dralavia.storysaver.presentation.ui.search.SearchViewModel;
import com.dralavia.storysaver.presentation.viewmodel.search.SearchViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.settings.SettingsViewModel;
import com.dralavia.storysaver.presentation.viewmodel.settings.SettingsViewModel_Factory;
import com.dralavia.storysaver.presentation.viewmodel.splash.SplashViewModel;
import com.dralavia.storysaver.presentation.viewmodel.splash.SplashViewModel_Factory;
import com.dralavia.storysaver.remote.AccountRemoteImpl;
import com.dralavia.storysaver.remote.AccountRemoteImpl_Factory;
import com.dralavia.storysaver.remote.ApiService;
import com.dralavia.storysaver.remote.DownloadRemoteImpl;
import com.dralavia.storysaver.remote.DownloadRemoteImpl_Factory;
import com.dralavia.storysaver.remote.HashTagRemoteImpl;
import com.dralavia.storysaver.remote.HashTagRemoteImpl_Factory;
import com.dralavia.storysaver.remote.HighlightRemoteImpl;
import com.dralavia.storysaver.remote.HighlightRemoteImpl_Factory;
import com.dralavia.storysaver.remote.PostRemoteImpl;
import com.dralavia.storysaver.remote.PostRemoteImpl_Factory;
import com.dralavia.storysaver.remote.SearchRemoteImpl;
import com.dralavia.storysaver.remote.SearchRemoteImpl_Factory;
import com.dralavia.storysaver.remote.StoryRemoteImpl;
import com.dralavia.storysaver.remote.StoryRemoteImpl_Factory;
import com.dralavia.storysaver.remote.mapper.AccountModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.HashTagModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.HighlightModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.MediaModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.PostModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.PostPageModelMapper;
import com.dralavia.storysaver.remote.mapper.PostPageModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.StoryItemModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.StoryModelMapper_Factory;
import com.dralavia.storysaver.remote.mapper.UserModelMapper_Factory;
import com.dralavia.storysaver.ui.favorites.FavoriteActivity;
import com.dralavia.storysaver.ui.favorites.FavoriteActivity_MembersInjector;
import com.dralavia.storysaver.ui.favorites.FavoriteTagsFragment;
import com.dralavia.storysaver.ui.favorites.FavoriteTagsFragment_MembersInjector;
import com.dralavia.storysaver.ui.favorites.FavoriteUsersFragment;
import com.dralavia.storysaver.ui.favorites.FavoriteUsersFragment_MembersInjector;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity;
import com.dralavia.storysaver.ui.highlightdetail.HighlightDetailActivity_MembersInjector;
import com.dralavia.storysaver.ui.history.HistoryActivity;
import com.dralavia.storysaver.ui.history.HistoryActivity_MembersInjector;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity;
import com.dralavia.storysaver.ui.history.detail.HistoryDetailActivity_MembersInjector;
import com.dralavia.storysaver.ui.history.downloaded.HistoryFragment;
import com.dralavia.storysaver.ui.history.list.HistoryFragment_MembersInjector;
import com.dralavia.storysaver.ui.history.progress.ProgressFragment;
import com.dralavia.storysaver.ui.history.progress.ProgressFragment_MembersInjector;
import com.dralavia.storysaver.ui.home.HomeActivity;
import com.dralavia.storysaver.ui.home.HomeActivity_MembersInjector;
import com.dralavia.storysaver.ui.home.HomeTagsFragment;
import com.dralavia.storysaver.ui.home.HomeTagsFragment_MembersInjector;
import com.dralavia.storysaver.ui.home.HomeUsersFragment;
import com.dralavia.storysaver.ui.home.HomeUsersFragment_MembersInjector;
import com.dralavia.storysaver.ui.home.media.HomeMediaFragment;
import com.dralavia.storysaver.ui.home.media.HomeMediaFragment_MembersInjector;
import com.dralavia.storysaver.ui.login.LoginActivity;
import com.dralavia.storysaver.ui.login.LoginActivity_MembersInjector;
import com.dralavia.storysaver.ui.login.LoginFragment;
import com.dralavia.storysaver.ui.login.LoginFragment_MembersInjector;
import com.dralavia.storysaver.ui.media.MediaActivity;
import com.dralavia.storysaver.ui.media.MediaActivity_MembersInjector;
import com.dralavia.storysaver.ui.media.posts.MediaListFragment;
import com.dralavia.storysaver.ui.media.list.MediaListFragment_MembersInjector;
import com.dralavia.storysaver.ui.media.injection.StoryMediaFragment;
import com.dralavia.storysaver.ui.media.story.StoryMediaFragment_MembersInjector;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity;
import com.dralavia.storysaver.ui.mediadetail.MediaDetailActivity_MembersInjector;
import com.dralavia.storysaver.ui.progress.ProgressPresenter;
import com.dralavia.storysaver.ui.progress.ProgressService;
import com.dralavia.storysaver.ui.progress.ProgressService_MembersInjector;
import com.dralavia.storysaver.ui.search.SearchActivity;
import com.dralavia.storysaver.ui.search.SearchActivity_MembersInjector;
import com.dralavia.storysaver.ui.search.tags.SearchTagsFragment;
import com.dralavia.storysaver.ui.search.tags.SearchTagsFragment_MembersInjector;
import com.dralavia.storysaver.ui.search.users.SearchUsersFragment;
import com.dralavia.storysaver.ui.search.users.SearchUsersFragment_MembersInjector;
import com.dralavia.storysaver.ui.settings.SettingsActivity;
import com.dralavia.storysaver.ui.settings.SettingsActivity_MembersInjector;
import com.dralavia.storysaver.ui.settings.ThemeDialogFragment;
import com.dralavia.storysaver.ui.settings.ThemeDialogFragment_MembersInjector;
import com.dralavia.storysaver.ui.splash.SplashActivity;
import com.dralavia.storysaver.ui.splash.SplashActivity_MembersInjector;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity_MembersInjector;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel;
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel_Factory;
import com.dralavia.storysaver.ui.tagsdetail.list.TagsDetailListFragment;
import com.dralavia.storysaver.ui.tagsdetail.list.TagsDetailListFragment_MembersInjector;
import com.dralavia.storysaver.ui.tagsdetail.media.TagsDetailMediaFragment;
import com.dralavia.storysaver.ui.tagsdetail.media.TagsDetailMediaFragment_MembersInjector;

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
   * Provider fields are filled once during construction by initializeProviders and not reassigned
   * afterwards. Only sharedPreferencesProvider and appExecutorsProvider are wrapped in
   * DoubleCheck. Every other provider builds a new object on each get(), so two consumers of the
   * same repository provider hold different repository objects.
   */
  private Provider<StoryRemoteImpl> storyRemoteImplProvider;

  private Provider<StoryRemoteDataStore> storyRemoteDataStoreProvider;

  private Provider<StoryDataStoreFactory> storyDataStoreFactoryProvider;

  private Provider<StoryDataRepository> storyDataRepositoryProvider;

  private Provider<FavoriteCacheImpl> favoriteCacheImplProvider;

  private Provider<FavoriteCacheDataStore> favoriteCacheDataStoreProvider;

  private Provider<FavoriteDataStoreFactory> favoriteDataStoreFactoryProvider;

  private Provider<FavoriteDataRepository> favoriteDataRepositoryProvider;

  private Provider<DownloadCacheImpl> downloadCacheImplProvider;

  private Provider<DownloadCacheDataStore> downloadCacheDataStoreProvider;

  private Provider<DownloadRemoteImpl> downloadRemoteImplProvider;

  private Provider<DownloadRemoteDataStore> downloadRemoteDataStoreProvider;

  private Provider<DownloadDataStoreFactory> downloadDataStoreFactoryProvider;

  private Provider<DownloadDataRepository> downloadDataRepositoryProvider;

  private Provider<HashTagCacheImpl> hashTagCacheImplProvider;

  private Provider<HashTagCacheDataStore> hashTagCacheDataStoreProvider;

  private Provider<HashTagRemoteImpl> hashTagRemoteImplProvider;

  private Provider<HashTagRemoteDataStore> hashTagRemoteDataStoreProvider;

  private Provider<HashTagDataStoreFactory> hashTagDataStoreFactoryProvider;

  private Provider<HashTagDataRepository> hashTagDataRepositoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<SearchCacheImpl> searchCacheImplProvider;

  private Provider<SearchCacheDataStore> searchCacheDataStoreProvider;

  private Provider<SearchRemoteImpl> searchRemoteImplProvider;

  private Provider<SearchRemoteDataStore> searchRemoteDataStoreProvider;

  private Provider<SearchDataStoreFactory> searchDataStoreFactoryProvider;

  private Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * The activity and service injector factory fields must all be set before any activity is
   * injected. Every subcomponent's injector map reads them through AppComponentImpl.this, and
   * initializeProviders sets them first.
   */
  private Provider<LoginActivitySubcomponent.Factory> loginInjectorFactory;

  private Provider<HighlightRemoteImpl> highlightRemoteImplProvider;

  private Provider<HomeActivitySubcomponent.Factory> homeInjectorFactory;

  private Provider<HighlightRemoteDataStore> highlightRemoteDataStoreProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashInjectorFactory;

  private Provider<HighlightDataStoreFactory> highlightDataStoreFactoryProvider;

  private Provider<FavoriteActivitySubcomponent.Factory> favoritesInjectorFactory;

  private Provider<HighlightDataRepository> highlightDataRepositoryProvider;

  private Provider<SearchActivitySubcomponent.Factory> searchInjectorFactory;

  private Provider<PostCacheImpl> postCacheImplProvider;

  private Provider<MediaActivitySubcomponent.Factory> mediaInjectorFactory;

  private Provider<PostCacheDataStore> postCacheDataStoreProvider;

  private Provider<HighlightDetailActivitySubcomponent.Factory> highlightDetailInjectorFactory;

  private Provider<PostPageModelMapper> postPageModelMapperProvider;

  private Provider<MediaDetailActivitySubcomponent.Factory> mediaDetailInjectorFactory;

  private Provider<PostRemoteImpl> postRemoteImplProvider;

  private Provider<HistoryDetailActivitySubcomponent.Factory> historyDetailInjectorFactory;

  private Provider<PostRemoteDataStore> postRemoteDataStoreProvider;

  private Provider<HistoryActivitySubcomponent.Factory> historyInjectorFactory;

  private Provider<PostDataStoreFactory> postDataStoreFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsInjectorFactory;

  private Provider<PostPageMapper> postPageMapperProvider;

  private Provider<TagsDetailActivitySubcomponent.Factory> tagsDetailInjectorFactory;

  private Provider<PostDataRepository> postDataRepositoryProvider;

  private Provider<ProgressServiceSubcomponent.Factory> progressServiceInjectorFactory;

  private Provider<Application> applicationProvider;

  private Provider<PreferencesHelper> sharedPreferencesProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<AccountCacheImpl> accountCacheImplProvider;

  private Provider<AccountCacheDataStore> accountCacheDataStoreProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AccountRemoteImpl> accountRemoteImplProvider;

  private Provider<AccountRemoteDataStore> accountRemoteDataStoreProvider;

  private Provider<AccountDataStoreFactory> accountDataStoreFactoryProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<StoryCacheImpl> storyCacheImplProvider;

  private Provider<StoryCacheDataStore> storyCacheDataStoreProvider;

  /**
   * Read by createAppDatabase and createDownloadRemoteImpl, which build objects outside the
   * provider graph and so cannot use applicationProvider.
   */
  private final Application application;

  /**
   * Only the Builder calls this constructor, after it has checked that the Application is
   * non-null. The field is assigned before initializeProviders runs, because the create helpers
   * read the field when the progress service is later injected.
   */
  private AppComponentImpl(Application applicationParam) {
    this.application = applicationParam;

    initializeProviders(applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This calls the module method on every call, with nothing cached here. Whether repeated calls
   * share one database is decided by provideAppDatabase alone.
   */
  private AppDatabase createAppDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(application);
  }

  /**
   * Each call asks the module for a new ApiService, passing the shared PreferencesHelper.
   */
  private ApiService createApiService() {
    return RemoteModule_ProvideApiServiceFactory.provideApiService(sharedPreferencesProvider.get());
  }

  /**
   * The second argument is the map of injector factories keyed by class-name strings. It is empty,
   * so lookups go only through the class-keyed map. An activity or service class with no entry
   * there makes its injection throw IllegalArgumentException at runtime; it does not fail to
   * compile.
   */
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactories(), Collections.emptyMap());
  }

  /**
   * The capacity of 13 equals the number of puts; keep the two in step when an entry is added or
   * removed. The same 13 entries are repeated at the top of every activity subcomponent's
   * createInjectorMap. A new activity or service must be added there as well, or injection routed
   * through those subcomponents' injectors will not find it.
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
    mapBuilder.put(ProgressService.class, progressServiceInjectorFactory);
    return mapBuilder.build();
  }

  private DownloadCacheDataStore createDownloadCacheDataStore() {
    return new DownloadCacheDataStore(createDownloadCacheImpl());
  }

  private DownloadCacheImpl createDownloadCacheImpl() {
    return new DownloadCacheImpl(createAppDatabase(), new DownloadEntityMapper(), sharedPreferencesProvider.get());
  }

  /**
   * Every call builds a complete new chain: a cache impl with a fresh database request, a remote
   * impl with a fresh ApiService request, two data stores and a mapper. Only
   * ProgressServiceComponentImpl calls it, seven times per presenter.
   */
  private DownloadDataRepository createDownloadDataRepository() {
    return new DownloadDataRepository(createDownloadDataStoreFactory(), new DownloadMapper());
  }

  private DownloadDataStoreFactory createDownloadDataStoreFactory() {
    return new DownloadDataStoreFactory(createDownloadCacheDataStore(), createDownloadRemoteDataStore());
  }

  private DownloadRemoteDataStore createDownloadRemoteDataStore() {
    return new DownloadRemoteDataStore(createDownloadRemoteImpl());
  }

  /**
   * This uses the application field directly, where the provider path uses applicationProvider.
   */
  private DownloadRemoteImpl createDownloadRemoteImpl() {
    return new DownloadRemoteImpl(application, createApiService());
  }

  /**
   * Statement order matters here. Several fields are assigned inline inside a larger expression:
   * applicationProvider, appDatabaseProvider, apiServiceProvider, storyCacheImplProvider and the
   * remote data store providers. Later statements read those fields. A statement moved above the
   * one that assigns its input captures a null provider, and that fails with NullPointerException
   * on the first get(), long after construction. The unchecked suppression covers the raw Provider
   * casts used to pass providers into factory slots typed differently.
   */
  @SuppressWarnings("unchecked")
  private void initializeProviders(Application applicationParam) {
    // Each get() returns a new factory that keeps only a reference to this component. Each
    // activity injection therefore creates a fresh subcomponent bound to that one activity.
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
    progressServiceInjectorFactory = new Provider<ProgressServiceSubcomponent.Factory>() {
      @Override
      public ProgressServiceSubcomponent.Factory get() {
        return new ProgressServiceComponentFactory();
      }
    };
    // PreferencesHelper is the one application-wide instance in this component. DoubleCheck builds
    // it on the first get() under a lock and returns that same object afterwards. The caches, the
    // ApiService module call, GetTheme, SaveTheme and ObserveTheme all read it, so this assignment
    // has to come first. applicationProvider is assigned inline here and is reused further down.
    sharedPreferencesProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(applicationProvider = InstanceFactory.create(applicationParam)));
    // appDatabaseProvider is assigned inside this call. The story, favorite, download, hash tag,
    // search and post caches below read it. It is not wrapped in DoubleCheck, so every get() goes
    // back to provideAppDatabase; this component does not cache the database.
    accountCacheDataStoreProvider = AccountCacheDataStore_Factory.create(accountCacheImplProvider = AccountCacheImpl_Factory.create(appDatabaseProvider = DatabaseModule_ProvideAppDatabaseFactory.create(applicationProvider),
        AccountEntityMapper_Factory.create(), sharedPreferencesProvider));
    // This cast holds only because AccountRemoteDataStore_Factory.create returns an instance of
    // that class. The field and the typed local refer to the same object, and
    // AccountDataStoreFactory_Factory receives the local on the next statement. apiServiceProvider
    // is assigned inline here and is read by every remote impl below.
    AccountRemoteDataStore_Factory accountRemoteDataStoreFactory = (AccountRemoteDataStore_Factory) (accountRemoteDataStoreProvider = AccountRemoteDataStore_Factory.create(accountRemoteImplProvider = AccountRemoteImpl_Factory.create(apiServiceProvider = RemoteModule_ProvideApiServiceFactory.create(sharedPreferencesProvider),
        AccountModelMapper_Factory.create())));
    // The raw cast passes the AccountCacheImpl provider next to the cache data store provider.
    // That provider is unscoped, so the AccountCacheImpl that AccountDataStoreFactory receives
    // directly is a different object from the one inside the AccountCacheDataStore it also
    // receives.
    accountDataRepositoryProvider = AccountDataRepository_Factory.create(accountDataStoreFactoryProvider = AccountDataStoreFactory_Factory.create((Provider) accountCacheImplProvider, accountCacheDataStoreProvider, accountRemoteDataStoreFactory),
        AccountMapper_Factory.create());
    storyCacheDataStoreProvider = StoryCacheDataStore_Factory.create(storyCacheImplProvider = StoryCacheImpl_Factory.create(appDatabaseProvider, sharedPreferencesProvider));
    // apiServiceProvider is unscoped. The story, download, hash tag, search, highlight and post
    // remote impls each ask the module for their own ApiService on get().
    StoryRemoteDataStore_Factory storyRemoteDataStoreFactory = (StoryRemoteDataStore_Factory) (storyRemoteDataStoreProvider = StoryRemoteDataStore_Factory.create(storyRemoteImplProvider = StoryRemoteImpl_Factory.create(apiServiceProvider,
        UserModelMapper_Factory.create(), StoryModelMapper_Factory.create(),
        StoryItemModelMapper_Factory.create())));
    storyDataRepositoryProvider = StoryDataRepository_Factory.create(storyDataStoreFactoryProvider = StoryDataStoreFactory_Factory.create(storyCacheDataStoreProvider, storyRemoteDataStoreFactory),
        UserMapper_Factory.create(), MediaMapper_Factory.create());
    favoriteDataRepositoryProvider = FavoriteDataRepository_Factory.create(favoriteDataStoreFactoryProvider = FavoriteDataStoreFactory_Factory.create(favoriteCacheDataStoreProvider = FavoriteCacheDataStore_Factory.create(favoriteCacheImplProvider = FavoriteCacheImpl_Factory.create(appDatabaseProvider,
        FavoriteEntityMapper_Factory.create(), sharedPreferencesProvider))), FavoriteMapper_Factory.create());
    downloadCacheDataStoreProvider = DownloadCacheDataStore_Factory.create(downloadCacheImplProvider = DownloadCacheImpl_Factory.create(appDatabaseProvider,
        DownloadEntityMapper_Factory.create(), sharedPreferencesProvider));
    DownloadRemoteDataStore_Factory downloadRemoteDataStoreFactory = (DownloadRemoteDataStore_Factory) (downloadRemoteDataStoreProvider = DownloadRemoteDataStore_Factory.create(downloadRemoteImplProvider = DownloadRemoteImpl_Factory.create((Provider) applicationProvider,
        apiServiceProvider)));
    downloadDataRepositoryProvider = DownloadDataRepository_Factory.create(downloadDataStoreFactoryProvider = DownloadDataStoreFactory_Factory.create(downloadCacheDataStoreProvider, downloadRemoteDataStoreFactory),
        DownloadMapper_Factory.create());
    hashTagCacheDataStoreProvider = HashTagCacheDataStore_Factory.create(hashTagCacheImplProvider = HashTagCacheImpl_Factory.create(appDatabaseProvider, sharedPreferencesProvider));
    HashTagRemoteDataStore_Factory hashTagRemoteDataStoreFactory = (HashTagRemoteDataStore_Factory) (hashTagRemoteDataStoreProvider = HashTagRemoteDataStore_Factory.create(hashTagRemoteImplProvider = HashTagRemoteImpl_Factory.create(apiServiceProvider,
        HashTagModelMapper_Factory.create(), MediaModelMapper_Factory.create(),
        PostModelMapper_Factory.create())));
    hashTagDataRepositoryProvider = HashTagDataRepository_Factory.create(hashTagDataStoreFactoryProvider = HashTagDataStoreFactory_Factory.create(hashTagCacheDataStoreProvider, hashTagRemoteDataStoreFactory),
        HashTagMapper_Factory.create(), PostItemMapper_Factory.create(),
        MediaMapper_Factory.create());
    // This is the second and last DoubleCheck in the component. Every fragment and SearchActivity
    // that receives AppExecutors gets this one instance.
    appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    searchCacheDataStoreProvider = SearchCacheDataStore_Factory.create(searchCacheImplProvider = SearchCacheImpl_Factory.create(appDatabaseProvider,
        SearchEntityMapper_Factory.create()), (Provider) storyCacheImplProvider);
    SearchRemoteDataStore_Factory searchRemoteDataStoreFactory = (SearchRemoteDataStore_Factory) (searchRemoteDataStoreProvider = SearchRemoteDataStore_Factory.create(searchRemoteImplProvider = SearchRemoteImpl_Factory.create(apiServiceProvider,
        UserModelMapper_Factory.create())));
    searchDataRepositoryProvider = SearchDataRepository_Factory.create(searchDataStoreFactoryProvider = SearchDataStoreFactory_Factory.create(searchCacheDataStoreProvider, searchRemoteDataStoreFactory),
        UserMapper_Factory.create(), SearchMapper_Factory.create());
    // The highlight data store factory receives only a remote data store; no highlight cache is
    // wired in this component.
    highlightDataRepositoryProvider = HighlightDataRepository_Factory.create(highlightDataStoreFactoryProvider = HighlightDataStoreFactory_Factory.create(highlightRemoteDataStoreProvider = HighlightRemoteDataStore_Factory.create(highlightRemoteImplProvider = HighlightRemoteImpl_Factory.create(apiServiceProvider,
        HighlightModelMapper_Factory.create(), MediaModelMapper_Factory.create()))),
        HighlightMapper_Factory.create(), MediaMapper_Factory.create());
    // Unlike the other caches, the post cache receives only the database, with no
    // PreferencesHelper.
    postCacheDataStoreProvider = PostCacheDataStore_Factory.create(postCacheImplProvider = PostCacheImpl_Factory.create(appDatabaseProvider));
    // The page model mapper wraps its own PostModelMapper factory. PostRemoteImpl receives both a
    // PostModelMapper and this page mapper, and each holds separate mapper instances.
    postPageModelMapperProvider = PostPageModelMapper_Factory.create(PostModelMapper_Factory.create());
    PostRemoteDataStore_Factory postRemoteDataStoreFactory = (PostRemoteDataStore_Factory) (postRemoteDataStoreProvider = PostRemoteDataStore_Factory.create(postRemoteImplProvider = PostRemoteImpl_Factory.create(apiServiceProvider,
        PostModelMapper_Factory.create(), postPageModelMapperProvider)));
    postDataStoreFactoryProvider = PostDataStoreFactory_Factory.create(postCacheDataStoreProvider, postRemoteDataStoreFactory);
    // PostPageMapper gets its own PostItemMapper factory, separate from the PostItemMapper handed
    // straight to PostDataRepository on the next statement.
    postPageMapperProvider = PostPageMapper_Factory.create(PostItemMapper_Factory.create());
    postDataRepositoryProvider = PostDataRepository_Factory.create(postDataStoreFactoryProvider, PostItemMapper_Factory.create(),
        PostMapper_Factory.create(), postPageMapperProvider);
  }

  /**
   * This runs when the application injects itself. The dispatching injector holds only the 13
   * activity and service entries. Fragment classes are absent from it and resolve through their
   * host activity's subcomponent instead.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
    AndroidApplication_MembersInjector.injectPreferencesHelper(instance, sharedPreferencesProvider.get());
    return instance;
  }

  @Override
  public void inject(AndroidApplication instance) {
    injectAndroidApplication(instance);
  }

  /**
   * Subcomponent for the progress service. It has no injector map and no ViewModel; it only builds
   * a ProgressPresenter. Each of the seven use cases gets its own JobExecutor, its own
   * MainThreadScheduler and its own download repository chain from createDownloadDataRepository.
   * The only object they share is the PreferencesHelper singleton: no cache impl, remote impl or
   * ApiService request is shared.
   */
  private final class ProgressServiceComponentImpl implements ProgressServiceSubcomponent {
    private ProgressServiceComponentImpl(ProgressService service) {}

    private CancelProgress createCancelProgress() {
      return new CancelProgress(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    private CompleteProgress createCompleteProgress() {
      return new CompleteProgress(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    private FailProgress createFailProgress() {
      return new FailProgress(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * Argument order follows ProgressPresenter's constructor: start, update, complete, fail, get
     * item, pending downloads, cancel. Each use case is built fresh for this presenter.
     */
    private ProgressPresenter createProgressPresenter() {
      return new ProgressPresenter(createStartProgress(), createUpdateProgress(), createCompleteProgress(), createFailProgress(),
          createGetProgressItem(), createGetPendingDownloads(), createCancelProgress());
    }

    private GetPendingDownloads createGetPendingDownloads() {
      return new GetPendingDownloads(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    private StartProgress createStartProgress() {
      return new StartProgress(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    private GetProgressItem createGetProgressItem() {
      return new GetProgressItem(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    private UpdateProgress createUpdateProgress() {
      return new UpdateProgress(new JobExecutor(),
          new MainThreadScheduler(), AppComponentImpl.this.createDownloadDataRepository());
    }

    /**
     * This runs once per service injection and builds a new presenter, with new use cases, each
     * time. The service receives no AndroidInjector from this subcomponent.
     */
    private ProgressService injectProgressService(ProgressService instance) {
      ProgressService_MembersInjector.injectPresenter(instance, createProgressPresenter());
      return instance;
    }

    @Override
    public void inject(ProgressService service) {
      injectProgressService(service);
    }
  }

  /**
   * Rejects a null service with NullPointerException before any subcomponent is built. Every
   * subcomponent factory below performs the same check on its activity or fragment.
   */
  private final class ProgressServiceComponentFactory implements ProgressServiceSubcomponent.Factory {
    @Override
    public ProgressServiceSubcomponent create(ProgressService service) {
      Preconditions.checkNotNull(service);
      return new ProgressServiceComponentImpl(service);
    }
  }

  /**
   * Scoped to one TagsDetailActivity. Both tags detail fragments are injected through it, so they
   * receive this activity's Navigator and the same view-model provider wiring.
   */
  private final class TagsDetailComponentImpl implements TagsDetailActivitySubcomponent {
    private Provider<TagsDetailListFragmentSubcomponent.Factory> tagsDetailListFragmentInjectorFactory;

    private Provider<TagsDetailMediaFragmentSubcomponent.Factory> tagsDetailMediaFragmentInjectorFactory;

    private Provider<DownloadMedia> downloadMediaProvider;

    private Provider<GetDownloadStatus> getDownloadStatusProvider;

    private Provider<GetHashTagInfo> getHashTagInfoProvider;

    private Provider<GetTopPosts> getTopPostsProvider;

    private Provider<GetRecentPosts> getRecentPostsProvider;

    private Provider<GetPostDetail> getPostDetailProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    private Provider<TagsDetailViewModel> tagsDetailViewModelProvider;

    private final TagsDetailActivity activity;

    private TagsDetailComponentImpl(TagsDetailActivity activityParam) {
      activity = activityParam;
      initializeTagsDetail(activityParam);
    }

    /**
     * A new injector is built on each call: once for the activity and once per fragment injection.
     * Its map always holds the 13 app-level entries plus the two tags detail fragments. A fragment
     * class from another screen injected through this injector finds no entry and throws.
     */
    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    /**
     * The capacity of 15 equals 13 app-level entries plus TagsDetailListFragment and
     * TagsDetailMediaFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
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
      mapBuilder.put(TagsDetailListFragment.class, tagsDetailListFragmentInjectorFactory);
      mapBuilder.put(TagsDetailMediaFragment.class, tagsDetailMediaFragmentInjectorFactory);
      return mapBuilder.build();
    }

    /**
     * Exactly one ViewModel class is mapped here. A request for any other class finds no provider
     * in this map, even from a fragment hosted in this activity. The raw cast turns the typed
     * provider into Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TagsDetailViewModel.class, (Provider) tagsDetailViewModelProvider);
    }

    /**
     * The Navigator is always bound to the host activity captured at construction. Fragments
     * receive an activity-bound Navigator as well, never one tied to the fragment.
     */
    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    /**
     * Each injection gets a new ViewModelFactory, but every one reads the same
     * tagsDetailViewModelProvider. That provider is unscoped and returns a new TagsDetailViewModel
     * on each get(). Any sharing of one ViewModel between the activity and its fragments must come
     * from the ViewModelStore the caller queries, not from this component.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeTagsDetail(TagsDetailActivity activityParam) {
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
      // The raw (Provider) casts let the JobExecutor and MainThreadScheduler providers fit
      // whatever typed Provider parameter sits in that position. The compiler therefore cannot
      // catch a swap between them: a wrong order compiles with only an unchecked warning and fails
      // with ClassCastException when the use case is built. Argument order is not uniform.
      // DownloadMedia, GetDownloadStatus, GetPostDetail, AddFavorite and RemoveFavorite take the
      // repository first, while GetHashTagInfo, GetTopPosts and GetRecentPosts take it last.
      // Follow each factory's create signature, not the line above.
      downloadMediaProvider = DownloadMedia_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getDownloadStatusProvider = GetDownloadStatus_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getHashTagInfoProvider = GetHashTagInfo_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getTopPostsProvider = GetTopPosts_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getRecentPostsProvider = GetRecentPosts_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getPostDetailProvider = GetPostDetail_Factory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      // Argument order follows TagsDetailViewModel's constructor. The view mappers come from
      // unscoped factories, so every ViewModel built here gets its own mapper instances.
      tagsDetailViewModelProvider = TagsDetailViewModel_Factory.create(downloadMediaProvider, DownloadViewMapper_Factory.create(), getDownloadStatusProvider, getHashTagInfoProvider, getTopPostsProvider, getRecentPostsProvider, getPostDetailProvider,
          addFavoriteProvider, removeFavoriteProvider, PostPageViewMapper_Factory.create(), PostViewMapper_Factory.create(),
          MediaViewMapper_Factory.create());
    }

    /**
     * The activity's injector includes both fragment entries, which is what lets the fragments it
     * hosts resolve through it. The Navigator and MediaViewerHelper are new objects for every
     * injection.
     */
    private TagsDetailActivity injectTagsDetailActivity(TagsDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      TagsDetailActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      TagsDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      TagsDetailActivity_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
      return instance;
    }

    @Override
    public void inject(TagsDetailActivity activity) {
      injectTagsDetailActivity(activity);
    }

    private final class TagsDetailMediaFragmentSubcomponentImpl implements TagsDetailMediaFragmentSubcomponent {
      private TagsDetailMediaFragmentSubcomponentImpl(TagsDetailMediaFragment fragment) {}

      private TagsDetailMediaFragment injectTagsDetailMediaFragment(TagsDetailMediaFragment instance) {
        // The fragment gets a new injector built from its host subcomponent's map, a new
        // ViewModelFactory over the same provider, and the app-wide AppExecutors. Its Navigator is
        // bound to the host activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TagsDetailComponentImpl.this.createAndroidInjector());
        TagsDetailMediaFragment_MembersInjector.injectViewModelFactory(instance, TagsDetailComponentImpl.this.createViewModelFactory());
        TagsDetailMediaFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        TagsDetailMediaFragment_MembersInjector.injectNavigator(instance, TagsDetailComponentImpl.this.createNavigator());
        TagsDetailMediaFragment_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
        TagsDetailMediaFragment_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
        return instance;
      }

      @Override
      public void inject(TagsDetailMediaFragment fragment) {
        injectTagsDetailMediaFragment(fragment);
      }
    }

    private final class TagsDetailMediaFragmentSubcomponentFactory implements TagsDetailMediaFragmentSubcomponent.Factory {
      @Override
      public TagsDetailMediaFragmentSubcomponent create(TagsDetailMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagsDetailMediaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TagsDetailListFragmentSubcomponentImpl implements TagsDetailListFragmentSubcomponent {
      private TagsDetailListFragmentSubcomponentImpl(TagsDetailListFragment fragment) {}

      private TagsDetailListFragment injectTagsDetailListFragment(TagsDetailListFragment instance) {
        // Same host wiring as the media fragment, but no AppExecutors; MediaGridHelper is created
        // anew for each injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TagsDetailComponentImpl.this.createAndroidInjector());
        TagsDetailListFragment_MembersInjector.injectNavigator(instance, TagsDetailComponentImpl.this.createNavigator());
        TagsDetailListFragment_MembersInjector.injectViewModelFactory(instance, TagsDetailComponentImpl.this.createViewModelFactory());
        TagsDetailListFragment_MembersInjector.injectMediaGridHelper(instance, new MediaGridHelper());
        return instance;
      }

      @Override
      public void inject(TagsDetailListFragment fragment) {
        injectTagsDetailListFragment(fragment);
      }
    }

    private final class TagsDetailListFragmentSubcomponentFactory implements TagsDetailListFragmentSubcomponent.Factory {
      @Override
      public TagsDetailListFragmentSubcomponent create(TagsDetailListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TagsDetailListFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class TagsDetailComponentFactory implements TagsDetailActivitySubcomponent.Factory {
    @Override
    public TagsDetailActivitySubcomponent create(TagsDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TagsDetailComponentImpl(activity);
    }
  }

  /**
   * This subcomponent keeps no activity field, because neither SettingsActivity nor
   * ThemeDialogFragment receives a Navigator.
   */
  private final class SettingsComponentImpl implements SettingsActivitySubcomponent {
    private Provider<ThemeDialogFragmentSubcomponent.Factory> themeDialogFragmentInjectorFactory;

    private Provider<ClearSearchHistory> clearSearchHistoryProvider;

    private Provider<GetTheme> getThemeProvider;

    private Provider<SaveTheme> saveThemeProvider;

    private Provider<ObserveTheme> observeThemeProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsComponentImpl(SettingsActivity activityParam) {
      initializeSettings(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    /**
     * The capacity of 14 equals 13 app-level entries plus ThemeDialogFragment.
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeSettings(SettingsActivity activityParam) {
      themeDialogFragmentInjectorFactory = new Provider<ThemeDialogFragmentSubcomponent.Factory>() {
        @Override
        public ThemeDialogFragmentSubcomponent.Factory get() {
          return new ThemeDialogFragmentSubcomponentFactory();
        }
      };
      // Settings clears search history through the same provider chain that SearchComponentImpl
      // reads from, though this use case gets its own repository object.
      clearSearchHistoryProvider = ClearSearchHistory_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      // GetTheme and SaveTheme both act on the one PreferencesHelper instance, which every other
      // subcomponent's GetTheme also reads.
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      saveThemeProvider = SaveTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      observeThemeProvider = ObserveTheme_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.sharedPreferencesProvider);
      // Argument order follows SettingsViewModel's constructor. ThemeSetter comes from an unscoped
      // factory, so each ViewModel gets a new one.
      settingsViewModelProvider = SettingsViewModel_Factory.create(clearSearchHistoryProvider, getThemeProvider, saveThemeProvider, ThemeSetter_Factory.create(), observeThemeProvider);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private final class ThemeDialogFragmentSubcomponentImpl implements ThemeDialogFragmentSubcomponent {
      private ThemeDialogFragmentSubcomponentImpl(ThemeDialogFragment fragment) {}

      /**
       * The dialog fragment uses the settings subcomponent's injector, whose only fragment entry
       * is ThemeDialogFragment, and a ViewModelFactory over SettingsViewModel.
       */
      private ThemeDialogFragment injectThemeDialogFragment(ThemeDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsComponentImpl.this.createAndroidInjector());
        ThemeDialogFragment_MembersInjector.injectViewModelFactory(instance, SettingsComponentImpl.this.createViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ThemeDialogFragment fragment) {
        injectThemeDialogFragment(fragment);
      }
    }

    private final class ThemeDialogFragmentSubcomponentFactory implements ThemeDialogFragmentSubcomponent.Factory {
      @Override
      public ThemeDialogFragmentSubcomponent create(ThemeDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ThemeDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class SettingsComponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsComponentImpl(activity);
    }
  }

  /**
   * Scoped to one HistoryActivity and its two fragments, HistoryFragment and ProgressFragment.
   * Both fragments share the HistoryViewModel provider.
   */
  private final class HistoryComponentImpl implements HistoryActivitySubcomponent {
    private Provider<HistoryFragmentSubcomponent.Factory> historyFragmentInjectorFactory;

    private Provider<ProgressFragmentSubcomponent.Factory> progressFragmentInjectorFactory;

    private Provider<GetDownloadHistory> getDownloadHistoryProvider;

    private Provider<DeleteDownload> deleteDownloadProvider;

    private Provider<DeleteAllDownloads> deleteAllDownloadsProvider;

    private Provider<GetDownloadCount> getDownloadCountProvider;

    private Provider<ObserveDownloads> observeDownloadsProvider;

    private Provider<GetProgressList> getProgressListProvider;

    private Provider<ClearProgress> clearProgressProvider;

    private Provider<RetryProgress> retryProgressProvider;

    private Provider<GetTheme> getThemeProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private final HistoryActivity activity;

    /**
     * The activity is stored before initialization because createNavigator reads it later, when
     * the activity and fragments are injected.
     */
    private HistoryComponentImpl(HistoryActivity activity) {
      this.activity = activity;
      initializeHistory(activity);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The capacity of 15 equals 13 app-level entries plus HistoryFragment and ProgressFragment.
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HistoryViewModel.class, (Provider) historyViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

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
      // Every history use case draws on downloadDataRepositoryProvider. That provider is unscoped,
      // so each use case holds its own repository object.
      getDownloadHistoryProvider = GetDownloadHistory_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      deleteDownloadProvider = DeleteDownload_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      deleteAllDownloadsProvider = DeleteAllDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getDownloadCountProvider = GetDownloadCount_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      observeDownloadsProvider = ObserveDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getProgressListProvider = GetProgressList_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      clearProgressProvider = ClearProgress_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      retryProgressProvider = RetryProgress_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Argument order follows HistoryViewModel's constructor. DownloadViewMapper sits fifth,
      // between GetDownloadCount and ObserveDownloads.
      historyViewModelProvider = HistoryViewModel_Factory.create(getDownloadHistoryProvider, deleteDownloadProvider, deleteAllDownloadsProvider, getDownloadCountProvider, DownloadViewMapper_Factory.create(), observeDownloadsProvider, getProgressListProvider, clearProgressProvider, retryProgressProvider,
          getThemeProvider);
    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      HistoryActivity_MembersInjector.injectNavigator(instance, createNavigator());
      HistoryActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }

    private final class ProgressFragmentSubcomponentImpl implements ProgressFragmentSubcomponent {
      private ProgressFragmentSubcomponentImpl(ProgressFragment fragment) {}

      /**
       * ProgressFragment is the only history fragment that receives AppExecutors. HistoryFragment
       * gets only the injector, Navigator and ViewModelFactory.
       */
      private ProgressFragment injectProgressFragment(ProgressFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HistoryComponentImpl.this.createAndroidInjector());
        ProgressFragment_MembersInjector.injectViewModelFactory(instance, HistoryComponentImpl.this.createViewModelFactory());
        ProgressFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        ProgressFragment_MembersInjector.injectNavigator(instance, HistoryComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(ProgressFragment fragment) {
        injectProgressFragment(fragment);
      }
    }

    private final class ProgressFragmentSubcomponentFactory implements ProgressFragmentSubcomponent.Factory {
      @Override
      public ProgressFragmentSubcomponent create(ProgressFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgressFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {}

      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HistoryComponentImpl.this.createAndroidInjector());
        HistoryFragment_MembersInjector.injectNavigator(instance, HistoryComponentImpl.this.createNavigator());
        HistoryFragment_MembersInjector.injectViewModelFactory(instance, HistoryComponentImpl.this.createViewModelFactory());
        return instance;
      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }
    }

    private final class HistoryFragmentSubcomponentFactory implements HistoryFragmentSubcomponent.Factory {
      @Override
      public HistoryFragmentSubcomponent create(HistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class HistoryComponentFactory implements HistoryActivitySubcomponent.Factory {
    @Override
    public HistoryActivitySubcomponent create(HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryComponentImpl(activity);
    }
  }

  private final class HistoryDetailComponentImpl implements HistoryDetailActivitySubcomponent {
    private final HistoryDetailActivity activity;

    private HistoryDetailComponentImpl(HistoryDetailActivity activity) {
      this.activity = activity;
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
      // This passes the app-level injector. Fragments placed in this activity find only the 13
      // activity and service entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      HistoryDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(HistoryDetailActivity activity) {
      injectHistoryDetailActivity(activity);
    }
  }

  private final class HistoryDetailComponentFactory implements HistoryDetailActivitySubcomponent.Factory {
    @Override
    public HistoryDetailActivitySubcomponent create(HistoryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryDetailComponentImpl(activity);
    }
  }

  /**
   * Like HistoryDetailComponentImpl, this subcomponent has no fragment entries, and its activity
   * gets the app-level dispatching injector. Its ViewModel map holds only MediaDetailViewModel.
   */
  private final class MediaDetailComponentImpl implements MediaDetailActivitySubcomponent {
    private Provider<GetDownloadStatus> getDownloadStatusProvider;

    private Provider<DownloadMedia> downloadMediaProvider;

    private Provider<GetTheme> getThemeProvider;

    private Provider<MediaDetailViewModel> mediaDetailViewModelProvider;

    private final MediaDetailActivity activity;

    private MediaDetailComponentImpl(MediaDetailActivity activityParam) {
      activity = activityParam;
      initializeMediaDetail(activityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MediaDetailViewModel.class, (Provider) mediaDetailViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeMediaDetail(MediaDetailActivity activityParam) {
      getDownloadStatusProvider = GetDownloadStatus_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = DownloadMedia_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      mediaDetailViewModelProvider = MediaDetailViewModel_Factory.create(getDownloadStatusProvider, downloadMediaProvider, DownloadViewMapper_Factory.create(), getThemeProvider);
    }

    private MediaDetailActivity injectMediaDetailActivity(MediaDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      MediaDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      MediaDetailActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      MediaDetailActivity_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
      return instance;
    }

    @Override
    public void inject(MediaDetailActivity activity) {
      injectMediaDetailActivity(activity);
    }
  }

  private final class MediaDetailComponentFactory implements MediaDetailActivitySubcomponent.Factory {
    @Override
    public MediaDetailActivitySubcomponent create(MediaDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaDetailComponentImpl(activity);
    }
  }

  private final class HighlightDetailComponentImpl implements HighlightDetailActivitySubcomponent {
    private Provider<GetDownloadStatus> getDownloadStatusProvider;

    private Provider<GetHighlightItems> getHighlightItemsProvider;

    private Provider<DownloadMedia> downloadMediaProvider;

    private Provider<GetTheme> getThemeProvider;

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

    @SuppressWarnings("unchecked")
    private void initializeHighlightDetail(HighlightDetailActivity activityParam) {
      getDownloadStatusProvider = GetDownloadStatus_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getHighlightItemsProvider = GetHighlightItems_Factory.create(AppComponentImpl.this.highlightDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = DownloadMedia_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      highlightDetailViewModelProvider = HighlightDetailViewModel_Factory.create(getDownloadStatusProvider, getHighlightItemsProvider, downloadMediaProvider, MediaViewMapper_Factory.create(),
          DownloadViewMapper_Factory.create(), getThemeProvider);
    }

    private HighlightDetailActivity injectHighlightDetailActivity(HighlightDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      HighlightDetailActivity_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
      HighlightDetailActivity_MembersInjector.injectNavigator(instance, createNavigator());
      HighlightDetailActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      HighlightDetailActivity_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
      return instance;
    }

    @Override
    public void inject(HighlightDetailActivity activity) {
      injectHighlightDetailActivity(activity);
    }
  }

  private final class HighlightDetailComponentFactory implements HighlightDetailActivitySubcomponent.Factory {
    @Override
    public HighlightDetailActivitySubcomponent create(HighlightDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HighlightDetailComponentImpl(activity);
    }
  }

  /**
   * Scoped to one MediaActivity, hosting StoryMediaFragment and MediaListFragment. Both share the
   * MediaViewModel provider and the activity's Navigator.
   */
  private final class MediaComponentImpl implements MediaActivitySubcomponent {
    private Provider<StoryMediaFragmentSubcomponent.Factory> storyMediaFragmentInjectorFactory;

    private Provider<MediaListFragmentSubcomponent.Factory> mediaListFragmentInjectorFactory;

    private Provider<GetDownloadStatus> getDownloadStatusProvider;

    private Provider<GetHighlights> getHighlightsProvider;

    private Provider<GetUserStories> getUserStoriesProvider;

    private Provider<DownloadMedia> downloadMediaProvider;

    private Provider<GetAccountSession> getAccountSessionProvider;

    private Provider<GetPosts> getPostsProvider;

    private Provider<LoadMorePosts> loadMorePostsProvider;

    private Provider<GetTaggedPosts> getTaggedPostsProvider;

    private Provider<GetPostDetail> getPostDetailProvider;

    private Provider<LoadMoreTaggedPosts> loadMoreTaggedPostsProvider;

    private Provider<GetTheme> getThemeProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private final MediaActivity activity;

    private MediaComponentImpl(MediaActivity activityParam) {
      activity = activityParam;
      initializeMedia(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The capacity of 15 equals 13 app-level entries plus StoryMediaFragment and
      // MediaListFragment.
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
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MediaViewModel.class, (Provider) mediaViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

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
      getDownloadStatusProvider = GetDownloadStatus_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getHighlightsProvider = GetHighlights_Factory.create(AppComponentImpl.this.highlightDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getUserStoriesProvider = GetUserStories_Factory.create(AppComponentImpl.this.storyDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      downloadMediaProvider = DownloadMedia_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      // GetAccountSession reads the account repository chain, so the media screen depends on the
      // account wiring as well as the post, story and highlight wiring.
      getAccountSessionProvider = GetAccountSession_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getPostsProvider = GetPosts_Factory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      loadMorePostsProvider = LoadMorePosts_Factory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getTaggedPostsProvider = GetTaggedPosts_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.postDataRepositoryProvider);
      getPostDetailProvider = GetPostDetail_Factory.create(AppComponentImpl.this.postDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      loadMoreTaggedPostsProvider = LoadMoreTaggedPosts_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.postDataRepositoryProvider);
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Argument order follows MediaViewModel's constructor across 16 parameters. Mapper factories
      // and use case providers are interleaved, so check the constructor before adding or moving
      // one.
      mediaViewModelProvider = MediaViewModel_Factory.create(getDownloadStatusProvider, getHighlightsProvider, getUserStoriesProvider, HighlightViewMapper_Factory.create(), downloadMediaProvider,
          MediaViewMapper_Factory.create(), DownloadViewMapper_Factory.create(), getAccountSessionProvider, getPostsProvider, loadMorePostsProvider, getTaggedPostsProvider,
          PostPageViewMapper_Factory.create(), getPostDetailProvider, loadMoreTaggedPostsProvider, PostViewMapper_Factory.create(), getThemeProvider);
    }

    private MediaActivity injectMediaActivity(MediaActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      MediaActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      MediaActivity_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
      MediaActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(MediaActivity activity) {
      injectMediaActivity(activity);
    }

    private final class MediaListFragmentSubcomponentImpl implements MediaListFragmentSubcomponent {
      private MediaListFragmentSubcomponentImpl(MediaListFragment fragment) {}

      private MediaListFragment injectMediaListFragment(MediaListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaComponentImpl.this.createAndroidInjector());
        MediaListFragment_MembersInjector.injectNavigator(instance, MediaComponentImpl.this.createNavigator());
        MediaListFragment_MembersInjector.injectViewModelFactory(instance, MediaComponentImpl.this.createViewModelFactory());
        MediaListFragment_MembersInjector.injectMediaGridHelper(instance, new MediaGridHelper());
        return instance;
      }

      @Override
      public void inject(MediaListFragment fragment) {
        injectMediaListFragment(fragment);
      }
    }

    private final class MediaListFragmentSubcomponentFactory implements MediaListFragmentSubcomponent.Factory {
      @Override
      public MediaListFragmentSubcomponent create(MediaListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoryMediaFragmentSubcomponentImpl implements StoryMediaFragmentSubcomponent {
      private StoryMediaFragmentSubcomponentImpl(StoryMediaFragment fragment) {}

      /**
       * StoryMediaFragment receives the most members here: the host injector, Navigator,
       * ViewModelFactory, AppExecutors and three helpers. The helpers are created anew for each
       * injection.
       */
      private StoryMediaFragment injectStoryMediaFragment(StoryMediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaComponentImpl.this.createAndroidInjector());
        StoryMediaFragment_MembersInjector.injectNavigator(instance, MediaComponentImpl.this.createNavigator());
        StoryMediaFragment_MembersInjector.injectViewModelFactory(instance, MediaComponentImpl.this.createViewModelFactory());
        StoryMediaFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        StoryMediaFragment_MembersInjector.injectStoryMediaHelper(instance, new StoryMediaHelper());
        StoryMediaFragment_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
        StoryMediaFragment_MembersInjector.injectMediaViewerHelper(instance, new MediaViewerHelper());
        return instance;
      }

      @Override
      public void inject(StoryMediaFragment fragment) {
        injectStoryMediaFragment(fragment);
      }
    }

    private final class StoryMediaFragmentSubcomponentFactory implements StoryMediaFragmentSubcomponent.Factory {
      @Override
      public StoryMediaFragmentSubcomponent create(StoryMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoryMediaFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class MediaComponentFactory implements MediaActivitySubcomponent.Factory {
    @Override
    public MediaActivitySubcomponent create(MediaActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaComponentImpl(activity);
    }
  }

  /**
   * Scoped to one SearchActivity, hosting SearchUsersFragment and SearchTagsFragment. Unlike most
   * activities here, the activity itself also receives AppExecutors.
   */
  private final class SearchComponentImpl implements SearchActivitySubcomponent {
    private Provider<SearchUsersFragmentSubcomponent.Factory> searchUsersFragmentInjectorFactory;

    private Provider<SearchTagsFragmentSubcomponent.Factory> searchTagsFragmentInjectorFactory;

    private Provider<SearchUsers> searchUsersProvider;

    private Provider<SearchTags> searchTagsProvider;

    private Provider<GetSearchHistory> getSearchHistoryProvider;

    private Provider<ClearSearchHistory> clearSearchHistoryProvider;

    private Provider<SaveSearchHistory> saveSearchHistoryProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    private Provider<SearchHashTags> searchHashTagsProvider;

    private Provider<GetTheme> getThemeProvider;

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
      // The capacity of 15 equals 13 app-level entries plus SearchUsersFragment and
      // SearchTagsFragment.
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
      searchUsersProvider = SearchUsers_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      searchTagsProvider = SearchTags_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getSearchHistoryProvider = GetSearchHistory_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      clearSearchHistoryProvider = ClearSearchHistory_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      saveSearchHistoryProvider = SaveSearchHistory_Factory.create(AppComponentImpl.this.searchDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      // Hash tag search uses hashTagDataRepositoryProvider, not the search repository that the
      // user and tag searches use.
      searchHashTagsProvider = SearchHashTags_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      // Argument order follows SearchViewModel's constructor. ProfileViewMapper and
      // HashTagViewMapper sit between RemoveFavorite and SearchHashTags.
      searchViewModelProvider = SearchViewModel_Factory.create(searchUsersProvider, searchTagsProvider, getSearchHistoryProvider, clearSearchHistoryProvider, saveSearchHistoryProvider, addFavoriteProvider, removeFavoriteProvider, ProfileViewMapper_Factory.create(),
          HashTagViewMapper_Factory.create(), searchHashTagsProvider, UserViewMapper_Factory.create(), getThemeProvider);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      SearchActivity_MembersInjector.injectNavigator(instance, createNavigator());
      SearchActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      SearchActivity_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
      SearchActivity_MembersInjector.injectSearchHelper(instance, new SearchHelper());
      SearchActivity_MembersInjector.injectUserListHelper(instance, new UserListHelper());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private final class SearchTagsFragmentSubcomponentImpl implements SearchTagsFragmentSubcomponent {
      private SearchTagsFragmentSubcomponentImpl(SearchTagsFragment fragment) {}

      private SearchTagsFragment injectSearchTagsFragment(SearchTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SearchComponentImpl.this.createAndroidInjector());
        SearchTagsFragment_MembersInjector.injectViewModelFactory(instance, SearchComponentImpl.this.createViewModelFactory());
        SearchTagsFragment_MembersInjector.injectNavigator(instance, SearchComponentImpl.this.createNavigator());
        SearchTagsFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchTagsFragment fragment) {
        injectSearchTagsFragment(fragment);
      }
    }

    private final class SearchTagsFragmentSubcomponentFactory implements SearchTagsFragmentSubcomponent.Factory {
      @Override
      public SearchTagsFragmentSubcomponent create(SearchTagsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchTagsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SearchUsersFragmentSubcomponentImpl implements SearchUsersFragmentSubcomponent {
      private SearchUsersFragmentSubcomponentImpl(SearchUsersFragment fragment) {}

      private SearchUsersFragment injectSearchUsersFragment(SearchUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SearchComponentImpl.this.createAndroidInjector());
        SearchUsersFragment_MembersInjector.injectViewModelFactory(instance, SearchComponentImpl.this.createViewModelFactory());
        SearchUsersFragment_MembersInjector.injectNavigator(instance, SearchComponentImpl.this.createNavigator());
        SearchUsersFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        SearchUsersFragment_MembersInjector.injectUserListHelper(instance, new UserListHelper());
        return instance;
      }

      @Override
      public void inject(SearchUsersFragment fragment) {
        injectSearchUsersFragment(fragment);
      }
    }

    private final class SearchUsersFragmentSubcomponentFactory implements SearchUsersFragmentSubcomponent.Factory {
      @Override
      public SearchUsersFragmentSubcomponent create(SearchUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchUsersFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class SearchComponentFactory implements SearchActivitySubcomponent.Factory {
    @Override
    public SearchActivitySubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchComponentImpl(activity);
    }
  }

  /**
   * Scoped to one FavoriteActivity, hosting FavoriteTagsFragment and FavoriteUsersFragment. Both
   * fragments receive a UserListHelper and the shared AppExecutors.
   */
  private final class FavoriteComponentImpl implements FavoriteActivitySubcomponent {
    private Provider<FavoriteTagsFragmentSubcomponent.Factory> favoriteTagsFragmentInjectorFactory;

    private Provider<FavoriteUsersFragmentSubcomponent.Factory> favoriteUsersFragmentInjectorFactory;

    private Provider<GetFavoriteUsers> getFavoriteUsersProvider;

    private Provider<GetFavoriteTags> getFavoriteTagsProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    private Provider<GetTheme> getThemeProvider;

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
      // The capacity of 15 equals 13 app-level entries plus FavoriteTagsFragment and
      // FavoriteUsersFragment.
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
      mapBuilder.put(FavoriteTagsFragment.class, favoriteTagsFragmentInjectorFactory);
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
      getFavoriteUsersProvider = GetFavoriteUsers_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getFavoriteTagsProvider = GetFavoriteTags_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.favoriteDataRepositoryProvider);
      addFavoriteProvider = AddFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      favoritesViewModelProvider = FavoritesViewModel_Factory.create(getFavoriteUsersProvider, getFavoriteTagsProvider, addFavoriteProvider, removeFavoriteProvider, FavoriteViewMapper_Factory.create(), getThemeProvider);
    }

    private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      FavoriteActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      FavoriteActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(FavoriteActivity activity) {
      injectFavoriteActivity(activity);
    }

    private final class FavoriteUsersFragmentSubcomponentImpl implements FavoriteUsersFragmentSubcomponent {
      private FavoriteUsersFragmentSubcomponentImpl(FavoriteUsersFragment fragment) {}

      private FavoriteUsersFragment injectFavoriteUsersFragment(FavoriteUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FavoriteComponentImpl.this.createAndroidInjector());
        FavoriteUsersFragment_MembersInjector.injectViewModelFactory(instance, FavoriteComponentImpl.this.createViewModelFactory());
        FavoriteUsersFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FavoriteUsersFragment_MembersInjector.injectNavigator(instance, FavoriteComponentImpl.this.createNavigator());
        FavoriteUsersFragment_MembersInjector.injectUserListHelper(instance, new UserListHelper());
        return instance;
      }

      @Override
      public void inject(FavoriteUsersFragment fragment) {
        injectFavoriteUsersFragment(fragment);
      }
    }

    private final class FavoriteUsersFragmentSubcomponentFactory implements FavoriteUsersFragmentSubcomponent.Factory {
      @Override
      public FavoriteUsersFragmentSubcomponent create(FavoriteUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FavoriteTagsFragmentSubcomponentImpl implements FavoriteTagsFragmentSubcomponent {
      private FavoriteTagsFragmentSubcomponentImpl(FavoriteTagsFragment fragment) {}

      private FavoriteTagsFragment injectFavoriteTagsFragment(FavoriteTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FavoriteComponentImpl.this.createAndroidInjector());
        FavoriteTagsFragment_MembersInjector.injectViewModelFactory(instance, FavoriteComponentImpl.this.createViewModelFactory());
        FavoriteTagsFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        FavoriteTagsFragment_MembersInjector.injectNavigator(instance, FavoriteComponentImpl.this.createNavigator());
        FavoriteTagsFragment_MembersInjector.injectUserListHelper(instance, new UserListHelper());
        return instance;
      }

      @Override
      public void inject(FavoriteTagsFragment fragment) {
        injectFavoriteTagsFragment(fragment);
      }
    }

    private final class FavoriteTagsFragmentSubcomponentFactory implements FavoriteTagsFragmentSubcomponent.Factory {
      @Override
      public FavoriteTagsFragmentSubcomponent create(FavoriteTagsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavoriteTagsFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class FavoriteComponentFactory implements FavoriteActivitySubcomponent.Factory {
    @Override
    public FavoriteActivitySubcomponent create(FavoriteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FavoriteComponentImpl(activity);
    }
  }

  /**
   * This subcomponent has no fragment entries, and the activity gets the app-level dispatching
   * injector. Its only use case is CheckLogin, wired to the account repository chain.
   */
  private final class SplashComponentImpl implements SplashActivitySubcomponent {
    private Provider<CheckLogin> checkLoginProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private final SplashActivity activity;

    private SplashComponentImpl(SplashActivity activityParam) {
      activity = activityParam;
      initializeSplash(activityParam);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @SuppressWarnings("unchecked")
    private void initializeSplash(SplashActivity activityParam) {
      // checkLoginProvider is assigned inline and passed straight to SplashViewModel_Factory as
      // its only dependency.
      splashViewModelProvider = SplashViewModel_Factory.create(checkLoginProvider = CheckLogin_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider,
          (Provider) JobExecutor_Factory.create(), (Provider) MainThreadScheduler_Factory.create()));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.createDispatchingInjector());
      SplashActivity_MembersInjector.injectNavigator(instance, createNavigator());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  private final class SplashComponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashComponentImpl(activity);
    }
  }

  /**
   * The largest subcomponent: HomeViewModel depends on 24 providers, covering accounts, stories,
   * favorites, downloads, theme and followed hash tags. It hosts three fragments.
   */
  private final class HomeComponentImpl implements HomeActivitySubcomponent {
    private Provider<HomeUsersFragmentSubcomponent.Factory> homeUsersFragmentInjectorFactory;

    private Provider<HomeTagsFragmentSubcomponent.Factory> homeTagsFragmentInjectorFactory;

    private Provider<HomeMediaFragmentSubcomponent.Factory> homeMediaFragmentInjectorFactory;

    private Provider<GetCurrentAccount> getCurrentAccountProvider;

    private Provider<GetAccounts> getAccountsProvider;

    private Provider<SwitchAccount> switchAccountProvider;

    private Provider<RemoveAccount> removeAccountProvider;

    private Provider<Logout> logoutProvider;

    private Provider<GetFollowingStories> getFollowingStoriesProvider;

    private Provider<AddFavorite> addFavoriteProvider;

    private Provider<RemoveFavorite> removeFavoriteProvider;

    private Provider<StartDownload> startDownloadProvider;

    private Provider<ObserveTheme> observeThemeProvider;

    private Provider<PauseDownloads> pauseDownloadsProvider;

    private Provider<ResumeDownloads> resumeDownloadsProvider;

    private Provider<SaveTheme> saveThemeProvider;

    private Provider<ObserveDownloads> observeDownloadsProvider;

    private Provider<CancelDownloads> cancelDownloadsProvider;

    private Provider<GetTheme> getThemeProvider;

    private Provider<RefreshStories> refreshStoriesProvider;

    private Provider<GetStoryUsers> getStoryUsersProvider;

    private Provider<MarkStorySeen> markStorySeenProvider;

    private Provider<ClearStories> clearStoriesProvider;

    private Provider<GetFollowedHashTags> getFollowedHashTagsProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private final HomeActivity activity;

    private HomeComponentImpl(HomeActivity activityParam) {
      activity = activityParam;
      initializeHome(activityParam);
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The capacity of 16 equals 13 app-level entries plus the three home fragments.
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
      mapBuilder.put(HomeUsersFragment.class, homeUsersFragmentInjectorFactory);
      mapBuilder.put(HomeTagsFragment.class, homeTagsFragmentInjectorFactory);
      mapBuilder.put(HomeMediaFragment.class, homeMediaFragmentInjectorFactory);
      return mapBuilder.build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HomeViewModel.class, (Provider) homeViewModelProvider);
    }

    private Navigator createNavigator() {
      return new Navigator(activity);
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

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
      getCurrentAccountProvider = GetCurrentAccount_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getAccountsProvider = GetAccounts_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      switchAccountProvider = SwitchAccount_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      removeAccountProvider = RemoveAccount_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      logoutProvider = Logout_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      getFollowingStoriesProvider = GetFollowingStories_Factory.create(AppComponentImpl.this.storyDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      addFavoriteProvider = AddFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      removeFavoriteProvider = RemoveFavorite_Factory.create(AppComponentImpl.this.favoriteDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      // StartDownload, PauseDownloads, ResumeDownloads, ObserveDownloads and CancelDownloads all
      // come from downloadDataRepositoryProvider. Their argument order is not uniform: only
      // StartDownload takes the repository first.
      startDownloadProvider = StartDownload_Factory.create(AppComponentImpl.this.downloadDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      observeThemeProvider = ObserveTheme_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.sharedPreferencesProvider);
      pauseDownloadsProvider = PauseDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      resumeDownloadsProvider = ResumeDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      saveThemeProvider = SaveTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      observeDownloadsProvider = ObserveDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      cancelDownloadsProvider = CancelDownloads_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.downloadDataRepositoryProvider);
      getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider);
      refreshStoriesProvider = RefreshStories_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      getStoryUsersProvider = GetStoryUsers_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      markStorySeenProvider = MarkStorySeen_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      clearStoriesProvider = ClearStories_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.storyDataRepositoryProvider);
      getFollowedHashTagsProvider = GetFollowedHashTags_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.hashTagDataRepositoryProvider);
      // Argument order follows HomeViewModel's constructor across 24 parameters. Three mapper
      // factories are interleaved: AccountViewMapper and ProfileViewMapper after StartDownload,
      // and UserViewMapper last.
      homeViewModelProvider = HomeViewModel_Factory.create(getCurrentAccountProvider, getAccountsProvider, switchAccountProvider, removeAccountProvider, logoutProvider, getFollowingStoriesProvider, addFavoriteProvider, removeFavoriteProvider, startDownloadProvider,
          AccountViewMapper_Factory.create(), ProfileViewMapper_Factory.create(), observeThemeProvider, pauseDownloadsProvider, resumeDownloadsProvider, saveThemeProvider, observeDownloadsProvider, cancelDownloadsProvider,
          getThemeProvider, refreshStoriesProvider, getStoryUsersProvider, markStorySeenProvider, clearStoriesProvider, getFollowedHashTagsProvider, UserViewMapper_Factory.create());
    }

    /**
     * HomeHelper is created anew for each injection. The activity's injector carries all three
     * home fragment entries.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      HomeActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      HomeActivity_MembersInjector.injectHomeHelper(instance, new HomeHelper());
      HomeActivity_MembersInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private final class HomeMediaFragmentSubcomponentImpl implements HomeMediaFragmentSubcomponent {
      private HomeMediaFragmentSubcomponentImpl(HomeMediaFragment fragment) {}

      private HomeMediaFragment injectHomeMediaFragment(HomeMediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        HomeMediaFragment_MembersInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        HomeMediaFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        HomeMediaFragment_MembersInjector.injectNavigator(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HomeMediaFragment fragment) {
        injectHomeMediaFragment(fragment);
      }
    }

    private final class HomeMediaFragmentSubcomponentFactory implements HomeMediaFragmentSubcomponent.Factory {
      @Override
      public HomeMediaFragmentSubcomponent create(HomeMediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeMediaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeTagsFragmentSubcomponentImpl implements HomeTagsFragmentSubcomponent {
      private HomeTagsFragmentSubcomponentImpl(HomeTagsFragment fragment) {}

      private HomeTagsFragment injectHomeTagsFragment(HomeTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        HomeTagsFragment_MembersInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        HomeTagsFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        HomeTagsFragment_MembersInjector.injectUserListHelper(instance, new UserListHelper());
        HomeTagsFragment_MembersInjector.injectNavigator(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HomeTagsFragment fragment) {
        injectHomeTagsFragment(fragment);
      }
    }

    private final class HomeTagsFragmentSubcomponentFactory implements HomeTagsFragmentSubcomponent.Factory {
      @Override
      public HomeTagsFragmentSubcomponent create(HomeTagsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeTagsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeUsersFragmentSubcomponentImpl implements HomeUsersFragmentSubcomponent {
      private HomeUsersFragmentSubcomponentImpl(HomeUsersFragment fragment) {}

      private HomeUsersFragment injectHomeUsersFragment(HomeUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeComponentImpl.this.createAndroidInjector());
        HomeUsersFragment_MembersInjector.injectViewModelFactory(instance, HomeComponentImpl.this.createViewModelFactory());
        HomeUsersFragment_MembersInjector.injectAppExecutors(instance, AppComponentImpl.this.appExecutorsProvider.get());
        HomeUsersFragment_MembersInjector.injectUserListHelper(instance, new UserListHelper());
        HomeUsersFragment_MembersInjector.injectNavigator(instance, HomeComponentImpl.this.createNavigator());
        return instance;
      }

      @Override
      public void inject(HomeUsersFragment fragment) {
        injectHomeUsersFragment(fragment);
      }
    }

    private final class HomeUsersFragmentSubcomponentFactory implements HomeUsersFragmentSubcomponent.Factory {
      @Override
      public HomeUsersFragmentSubcomponent create(HomeUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeUsersFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class HomeComponentFactory implements HomeActivitySubcomponent.Factory {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeComponentImpl(activity);
    }
  }

  /**
   * Scoped to one LoginActivity with a single LoginFragment. Both receive the activity-bound
   * Navigator and a ViewModelFactory over LoginViewModel.
   */
  private final class LoginComponentImpl implements LoginActivitySubcomponent {
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentInjectorFactory;

    private Provider<Login> loginProvider;

    private Provider<SaveAccount> saveAccountProvider;

    private Provider<GetTheme> getThemeProvider;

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
      // The capacity of 14 equals 13 app-level entries plus LoginFragment.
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
      // Login and SaveAccount both read the account repository chain. Login takes the repository
      // first and SaveAccount takes it last.
      loginProvider = Login_Factory.create(AppComponentImpl.this.accountDataRepositoryProvider, (Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create());
      saveAccountProvider = SaveAccount_Factory.create((Provider) JobExecutor_Factory.create(),
          (Provider) MainThreadScheduler_Factory.create(), AppComponentImpl.this.accountDataRepositoryProvider);
      // The cast holds because GetTheme_Factory.create returns that class. The field and the local
      // are the same object, and LoginViewModel_Factory receives the local.
      GetTheme_Factory getThemeFactory = (GetTheme_Factory) (getThemeProvider = GetTheme_Factory.create(AppComponentImpl.this.sharedPreferencesProvider));
      loginViewModelProvider = LoginViewModel_Factory.create(loginProvider, saveAccountProvider, getThemeFactory);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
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

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The fragment's injector is rebuilt from the login map on every injection, and its
        // Navigator is bound to LoginActivity.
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

    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class LoginComponentFactory implements LoginActivitySubcomponent.Factory {
    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginComponentImpl(activity);
    }
  }

  /**
   * application() must be called before build(). build() throws IllegalStateException naming
   * Application if it was not, and application(null) throws NullPointerException at once. A second
   * application() call replaces the first. Each build() creates an independent component with its
   * own PreferencesHelper and AppExecutors singletons.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application fails here rather than in build(), so the component is never built
      // around null.
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }
}
