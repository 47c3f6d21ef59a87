package com.dralavia.storysaver.viewmodel.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.model2.PageInfo;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.model2.ThemeMode;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;
import com.dralavia.storysaver.domain.usecase.impl.ClearDataUseCase;
import com.dralavia.storysaver.domain.usecase.impl.DeleteRecordUseCase;
import com.dralavia.storysaver.domain.usecase.impl.GetStoriesUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LoginUseCase;
import com.dralavia.storysaver.domain.usecase.impl.LogoutUseCase;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.n.b.feed.LoadFeedUseCase;
import com.dralavia.storysaver.n.b.feed.LoadHighlightsUseCase;
import com.dralavia.storysaver.n.b.feed.LoadPageUseCase;
import com.dralavia.storysaver.n.b.feed.LoadProfileUseCase;
import com.dralavia.storysaver.n.b.feed.SetDownloadTypeUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderListUseCase;
import com.dralavia.storysaver.domain.usecase.files.FolderRootUseCase;
import com.dralavia.storysaver.domain.usecase.files.GetProgress;
import com.dralavia.storysaver.domain.usecase.files.IsEnabled;
import com.dralavia.storysaver.domain.usecase.files.ObserveProgress;
import com.dralavia.storysaver.domain.usecase.tags.TagListUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.theme.GetThemeUseCase2;
import com.dralavia.storysaver.theme.ThemeWriter;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.mapper.view.HashTagViewMapper;
import com.dralavia.storysaver.mapper.view.ItemViewMapper;
import com.dralavia.storysaver.mapper.view.StoryViewMapper;
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.model3.UserProfile;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.CompletableObserver;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * State holder for the account screen: saved accounts, the following list with paging, hashtags,
 * the unread history count, sort order, theme and favorites. Every stream wraps its values in
 * Event, and the list loads use Resource with LOADING, SUCCESS or ERROR.
 */
public final class AccountViewModel extends ThemeViewModel {
    private final GetStoriesUseCase accountsUseCase;
    private final DeleteRecordUseCase updateLastPositionUseCase;
    private final IsEnabled downloadedMediaUseCase;
    private final LoadHighlightsUseCase trayUsersUseCase;
    private final LoadPageUseCase followingPagedUseCase;
    private final LoadFeedUseCase followingUseCase;
    private final GetProgress unreadUseCase;
    private final TagListUseCase followingTagsUseCase;
    private final LoadProfileUseCase getSortListTypeUseCase;
    private final ObserveProgress unreadFlowableUseCase;
    private final RemoveFavorite deleteFavoriteUseCase;
    private final AddFavorite createFavoriteUseCase;
    private final SetDownloadTypeUseCase setSortListTypeUseCase;
    private final FolderListUseCase disableFirstTapUseCase;
    private final ThemeWriter setThemeUseCase;
    private final LoginUseCase setCookieUseCase;
    private final LogoutUseCase updateProfileUseCase;
    private final FolderRootUseCase resetHistoryUseCase;
    private final ClearDataUseCase removeCurrentAccountUseCase;

    private final StoryViewMapper userMapper;
    private final ItemViewMapper accountMapper;
    private final HashTagViewMapper hashTagMapper;

    private PageInfo pagingInfo;
    /**
     * Holds the subscriptions of the list loads (hashtags, tray users, following pages).
     * resetSignals acts only on this container, while onCleared() handles both.
     */
    private final CompositeDisposable disposables;
    /**
     * Holds every other subscription: accounts, cookie, profile, favorites, sort order, theme flag
     * and unread counts. resetSignals leaves it untouched, so these outlive a reset and end only
     * in onCleared().
     */
    private final CompositeDisposable sessionDisposables;

    private final MutableLiveData<Event<Resource<Unit>>> cookieSignalMutable;
    private final LiveData<Event<Resource<Unit>>> cookieSignal;

    private final MutableLiveData<Event<Resource<List<UserProfile>>>> accountsMutable;
    private final LiveData<Event<Resource<List<UserProfile>>>> accountsLiveData;

    private final MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> followingMutable;
    private final LiveData<Event<Resource<List<ReelsTrayItem>>>> followingLiveData;
    private final MutableLiveData<Event<Resource<Pair<String, Boolean>>>> followUserMutable;

    private final MutableLiveData<Event<Resource<Boolean>>> booleanResultMutable;
    private final LiveData<Event<Resource<Boolean>>> booleanResult;

    private final MutableLiveData<Event<SortOrder>> typeMutable;
    private final LiveData<Event<SortOrder>> typeLiveData;

    private final MutableLiveData<Event<ThemeMode>> themeMutable;

    private final MutableLiveData<Event<Pair<Long, Boolean>>> unreadCountMutable;
    private final LiveData<Event<Pair<Long, Boolean>>> unreadCount;

    private final MutableLiveData<Event<Resource<List<HashTagViewModel>>>> hashTagsMutable;
    private final LiveData<Event<Resource<List<HashTagViewModel>>>> hashTags;

    private final MutableLiveData<Event<Unit>> refreshSignalMutable;
    private final LiveData<Event<Unit>> refreshSignal;

    private final MutableLiveData<Event<Unit>> clearSignalMutable;
    private final LiveData<Event<Unit>> clearSignal;

    private final MutableLiveData<Event<Unit>> loadSignalMutable;
    private final LiveData<Event<Unit>> loadSignal;

    private final MutableLiveData<Event<SortOrder>> typeSignalMutable;
    private final LiveData<Event<SortOrder>> typeSignal;

    private final MutableLiveData<Event<ArrayList<String>>> selectedIdsMutable;
    private final LiveData<Event<ArrayList<String>>> selectedIds;

    private final MutableLiveData<Event<ArrayList<String>>> favoriteAddIdsMutable;
    private final LiveData<Event<ArrayList<String>>> favoriteAddIds;

    private final MutableLiveData<Event<ArrayList<String>>> favoriteRemoveIdsMutable;
    private final LiveData<Event<ArrayList<String>>> favoriteRemoveIds;

    private final MutableLiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable;
    private final LiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> followingWithMore;

    private final MutableLiveData<Event<Unit>> syncMutable;
    private final LiveData<Event<Unit>> syncSignal;

    private final MutableLiveData<Event<Pair<String, Boolean>>> unfollowStatusMutable;
    private final LiveData<Event<Pair<String, Boolean>>> unfollowStatusLiveData;

    private final MutableLiveData<Event<Pair<String, Boolean>>> followStatusMutable;
    private final LiveData<Event<Pair<String, Boolean>>> followStatusLiveData;

    private MutableLiveData<Event<Boolean>> systemThemeMutable;
    private MutableLiveData<Event<Boolean>> darkThemeMutable;
    private MutableLiveData<Event<Boolean>> lightThemeMutable;

    /**
     * Fills in defaults for omitted arguments: bit 1 of mask sets firstPage to false and bit 2
     * sets resetPaging to false. Example: mask 3 ignores both passed values and calls
     * loadFollowing(false, false); mask 0 passes both through unchanged.
     */
    public static void loadFollowing$default(AccountViewModel accountViewModel, boolean firstPage, boolean resetPaging, int mask, Object handler) {
        if ((mask & 1) != 0) {
            firstPage = false;
        }
        if ((mask & 2) != 0) {
            resetPaging = false;
        }
        accountViewModel.loadFollowing(firstPage, resetPaging);
    }

    /**
     * Static accessors through which the inner observer classes reach the mappers.
     */
    public static final ItemViewMapper getAccountMapper(AccountViewModel viewModel) {
        return viewModel.accountMapper;
    }

    public static final HashTagViewMapper getHashTagMapper(AccountViewModel viewModel) {
        return viewModel.hashTagMapper;
    }

    public static final StoryViewMapper getUserMapper(AccountViewModel viewModel) {
        return viewModel.userMapper;
    }

    public AccountViewModel(
            GetStoriesUseCase getAccounts,
            DeleteRecordUseCase updateLastPositionInListAccount,
            LoginUseCase setCookie,
            LogoutUseCase updateProfile,
            ClearDataUseCase removeCurrentAccount,
            LoadHighlightsUseCase getTrayUsers,
            AddFavorite createUserFavorite,
            RemoveFavorite deleteUserFavorite,
            IsEnabled getDownloadedMedia,
            ItemViewMapper accountMapper,
            StoryViewMapper userMapper,
            GetThemeUseCase2 observeThemeModeUseCase,
            ObserveProgress getCountHistoryUnreadFlowable,
            GetProgress getCountHistoryUnread,
            ThemeWriter setThemeUseCase,
            FolderRootUseCase resetHistoryUnread,
            FolderListUseCase setDisableFirstTappedChangeThemeUseCase,
            GetThemeUseCase getThemeUseCase,
            SetDownloadTypeUseCase setSortListTypeUseCase,
            LoadProfileUseCase getSortListTypeUseCase,
            LoadFeedUseCase getFollowingUseCase,
            LoadPageUseCase getFollowingFromSecondPageUseCase,
            TagListUseCase getFollowingTags,
            HashTagViewMapper hashTagMapper) {
        // The theme use case goes to the parent class; the rest are kept for the operations below.
        super(getThemeUseCase);

        Intrinsics.checkParameterIsNotNull(getAccounts, "getAccounts");
        Intrinsics.checkParameterIsNotNull(updateLastPositionInListAccount, "updateLastPositionInListAccount");
        Intrinsics.checkParameterIsNotNull(setCookie, "setCookie");
        Intrinsics.checkParameterIsNotNull(updateProfile, "updateProfile");
        Intrinsics.checkParameterIsNotNull(removeCurrentAccount, "removeCurrentAccount");
        Intrinsics.checkParameterIsNotNull(getTrayUsers, "getTrayUsers");
        Intrinsics.checkParameterIsNotNull(createUserFavorite, "createUserFavorite");
        Intrinsics.checkParameterIsNotNull(deleteUserFavorite, "deleteUserFavorite");
        Intrinsics.checkParameterIsNotNull(getDownloadedMedia, "getDownloadedMedia");
        Intrinsics.checkParameterIsNotNull(accountMapper, "accountMapper");
        Intrinsics.checkParameterIsNotNull(userMapper, "userMapper");
        Intrinsics.checkParameterIsNotNull(observeThemeModeUseCase, "observeThemeModeUseCase");
        Intrinsics.checkParameterIsNotNull(getCountHistoryUnreadFlowable, "getCountHistoryUnreadFlowable");
        Intrinsics.checkParameterIsNotNull(getCountHistoryUnread, "getCountHistoryUnread");
        Intrinsics.checkParameterIsNotNull(setThemeUseCase, "setThemeUseCase");
        Intrinsics.checkParameterIsNotNull(resetHistoryUnread, "resetHistoryUnread");
        Intrinsics.checkParameterIsNotNull(setDisableFirstTappedChangeThemeUseCase, "setDisableFirstTappedChangeThemeUseCase");
        Intrinsics.checkParameterIsNotNull(getThemeUseCase, "getThemeUseCase");
        Intrinsics.checkParameterIsNotNull(setSortListTypeUseCase, "setSortListTypeUseCase");
        Intrinsics.checkParameterIsNotNull(getSortListTypeUseCase, "getSortListTypeUseCase");
        Intrinsics.checkParameterIsNotNull(getFollowingUseCase, "getFollowingUseCase");
        Intrinsics.checkParameterIsNotNull(getFollowingFromSecondPageUseCase, "getFollowingFromSecondPageUseCase");
        Intrinsics.checkParameterIsNotNull(getFollowingTags, "getFollowingTags");
        Intrinsics.checkParameterIsNotNull(hashTagMapper, "hashTagMapper");

        this.accountsUseCase = getAccounts;
        this.updateLastPositionUseCase = updateLastPositionInListAccount;
        this.setCookieUseCase = setCookie;
        this.updateProfileUseCase = updateProfile;
        this.removeCurrentAccountUseCase = removeCurrentAccount;
        this.trayUsersUseCase = getTrayUsers;
        this.createFavoriteUseCase = createUserFavorite;
        this.deleteFavoriteUseCase = deleteUserFavorite;
        this.downloadedMediaUseCase = getDownloadedMedia;
        this.accountMapper = accountMapper;
        this.userMapper = userMapper;
        this.unreadFlowableUseCase = getCountHistoryUnreadFlowable;
        this.unreadUseCase = getCountHistoryUnread;
        this.setThemeUseCase = setThemeUseCase;
        this.resetHistoryUseCase = resetHistoryUnread;
        this.disableFirstTapUseCase = setDisableFirstTappedChangeThemeUseCase;
        this.setSortListTypeUseCase = setSortListTypeUseCase;
        this.getSortListTypeUseCase = getSortListTypeUseCase;
        this.followingUseCase = getFollowingUseCase;
        this.followingPagedUseCase = getFollowingFromSecondPageUseCase;
        this.followingTagsUseCase = getFollowingTags;
        this.hashTagMapper = hashTagMapper;
        this.disposables = new CompositeDisposable();
        this.sessionDisposables = new CompositeDisposable();

        // Each mutable holder is also exposed through a LiveData field. Both fields name the same
        // object, so anything written to the mutable is what observers of the LiveData receive.
        MutableLiveData<Event<Resource<List<UserProfile>>>> accountsData = new MutableLiveData<>();
        this.accountsMutable = accountsData;
        this.accountsLiveData = accountsData;

        MutableLiveData<Event<Resource<Unit>>> cookieData = new MutableLiveData<>();
        this.cookieSignalMutable = cookieData;
        this.cookieSignal = cookieData;

        MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> followingData = new MutableLiveData<>();
        this.followingMutable = followingData;
        this.followingLiveData = followingData;

        this.followUserMutable = new MutableLiveData<>();

        MutableLiveData<Event<Resource<Boolean>>> booleanResultData = new MutableLiveData<>();
        this.booleanResultMutable = booleanResultData;
        this.booleanResult = booleanResultData;

        MutableLiveData<Event<SortOrder>> typeData = new MutableLiveData<>();
        this.typeMutable = typeData;
        this.typeLiveData = typeData;

        this.themeMutable = new MutableLiveData<>();

        MutableLiveData<Event<Pair<Long, Boolean>>> unreadCountData = new MutableLiveData<>();
        this.unreadCountMutable = unreadCountData;
        this.unreadCount = unreadCountData;

        MutableLiveData<Event<Resource<List<HashTagViewModel>>>> hashTagsData = new MutableLiveData<>();
        this.hashTagsMutable = hashTagsData;
        this.hashTags = hashTagsData;

        MutableLiveData<Event<Unit>> refreshData = new MutableLiveData<>();
        this.refreshSignalMutable = refreshData;
        this.refreshSignal = refreshData;

        MutableLiveData<Event<Unit>> clearData = new MutableLiveData<>();
        this.clearSignalMutable = clearData;
        this.clearSignal = clearData;

        MutableLiveData<Event<Unit>> loadData = new MutableLiveData<>();
        this.loadSignalMutable = loadData;
        this.loadSignal = loadData;

        MutableLiveData<Event<SortOrder>> typeSignalData = new MutableLiveData<>();
        this.typeSignalMutable = typeSignalData;
        this.typeSignal = typeSignalData;

        MutableLiveData<Event<ArrayList<String>>> selectedIdsData = new MutableLiveData<>();
        this.selectedIdsMutable = selectedIdsData;
        this.selectedIds = selectedIdsData;

        MutableLiveData<Event<ArrayList<String>>> favoriteAddIdsData = new MutableLiveData<>();
        this.favoriteAddIdsMutable = favoriteAddIdsData;
        this.favoriteAddIds = favoriteAddIdsData;

        MutableLiveData<Event<ArrayList<String>>> favoriteRemoveIdsData = new MutableLiveData<>();
        this.favoriteRemoveIdsMutable = favoriteRemoveIdsData;
        this.favoriteRemoveIds = favoriteRemoveIdsData;

        MutableLiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> followingWithMoreData = new MutableLiveData<>();
        this.followingWithMoreMutable = followingWithMoreData;
        this.followingWithMore = followingWithMoreData;

        MutableLiveData<Event<Unit>> syncData = new MutableLiveData<>();
        this.syncMutable = syncData;
        this.syncSignal = syncData;

        MutableLiveData<Event<Pair<String, Boolean>>> unfollowStatusData = new MutableLiveData<>();
        this.unfollowStatusMutable = unfollowStatusData;
        this.unfollowStatusLiveData = unfollowStatusData;

        MutableLiveData<Event<Pair<String, Boolean>>> followStatusData = new MutableLiveData<>();
        this.followStatusMutable = followStatusData;
        this.followStatusLiveData = followStatusData;

        this.systemThemeMutable = new MutableLiveData<>();
        this.darkThemeMutable = new MutableLiveData<>();
        this.lightThemeMutable = new MutableLiveData<>();
    }

    /**
     * LOADING is posted first, then either SUCCESS with the mapped tags or ERROR with a code from
     * getToErrorCode. An empty tag list yields SUCCESS with an empty list rather than an error.
     */
    public final void loadFollowingTags() {
        this.hashTagsMutable.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
        this.followingTagsUseCase.execute(new SingleObserver<List<SearchResult>>() {
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
                getHashTagsMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(error))));
            }

            @Override
            public void onSuccess(List<SearchResult> tags) {
                Intrinsics.checkParameterIsNotNull(tags, "t");
                MutableLiveData<Event<Resource<List<HashTagViewModel>>>> hashTagsMutable = getHashTagsMutable();
                Status status = Status.SUCCESS;
                ArrayList<HashTagViewModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                for (SearchResult tag : tags) {
                    result.add(getHashTagMapper(AccountViewModel.this).toHashTagView(tag));
                }
                hashTagsMutable.postValue(new Event<>(new Resource<>(status, result, null)));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getDisposables().add(disposable);
            }
        }, null);
    }

    public final LiveData<Event<Pair<Long, Boolean>>> getUnreadCount() {
        return this.unreadCount;
    }

    /**
     * Exposes booleanResult, which is filled by loadDownloadedMedia through BooleanResultObserver.
     */
    public final LiveData<Event<Resource<Boolean>>> getResetHistoryResult() {
        return this.booleanResult;
    }

    public final LiveData<Event<Resource<List<HashTagViewModel>>>> getHashTags() {
        return this.hashTags;
    }

    public final LiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> getFollowingWithMore() {
        return this.followingWithMore;
    }

    public final LiveData<Event<SortOrder>> getSortListType() {
        return this.typeLiveData;
    }

    public final LiveData<Event<Resource<List<ReelsTrayItem>>>> getFollowingUsers() {
        return this.followingLiveData;
    }

    public final LiveData<Event<ArrayList<String>>> getFavoriteAddIds() {
        return this.favoriteAddIds;
    }

    public final LiveData<Event<ArrayList<String>>> getFavoriteRemoveIds() {
        return this.favoriteRemoveIds;
    }

    public final LiveData<Event<ArrayList<String>>> getSelectedIds() {
        return this.selectedIds;
    }

    public final LiveData<Event<Pair<String, Boolean>>> getFollowStatusUpdates() {
        return this.followStatusLiveData;
    }

    public final LiveData<Event<Pair<String, Boolean>>> getUnfollowStatusUpdates() {
        return this.unfollowStatusLiveData;
    }

    public final MutableLiveData<Event<Boolean>> getDarkThemeSignal() {
        return this.darkThemeMutable;
    }

    public final MutableLiveData<Event<Boolean>> getLightThemeSignal() {
        return this.lightThemeMutable;
    }

    public final MutableLiveData<Event<Boolean>> getSystemThemeSignal() {
        return this.systemThemeMutable;
    }

    /**
     * Errors are dropped, so getSortListType keeps its prior value. No LOADING state is emitted
     * for this read.
     */
    public final void loadSortListType() {
        this.getSortListTypeUseCase.execute(new SingleObserver<SortOrder>() {
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getSessionDisposables().add(disposable);
            }

            @Override
            public void onSuccess(SortOrder type) {
                Intrinsics.checkParameterIsNotNull(type, "t");
                getSortListTypeMutable().setValue(new Event<>(type));
            }
        }, null);
    }

    /**
     * LOADING is posted before the call, and a later success or error replaces it.
     */
    public final void loadTrayUsers() {
        this.followingMutable.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
        this.trayUsersUseCase.execute(new TrayUsersObserver(), null);
    }

    public final LiveData<Event<SortOrder>> getTypeSignalLiveData() {
        return this.typeSignal;
    }

    public final MutableLiveData<Event<Resource<List<UserProfile>>>> getAccountsMutable() {
        return this.accountsMutable;
    }

    public final MutableLiveData<Event<Resource<Unit>>> getCookieSignalMutable() {
        return this.cookieSignalMutable;
    }

    public final MutableLiveData<Event<Pair<Long, Boolean>>> getUnreadCountMutable() {
        return this.unreadCountMutable;
    }

    public final MutableLiveData<Event<Resource<Boolean>>> getBooleanResultMutable() {
        return this.booleanResultMutable;
    }

    public final MutableLiveData<Event<Resource<List<HashTagViewModel>>>> getHashTagsMutable() {
        return this.hashTagsMutable;
    }

    public final MutableLiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> getFollowingWithMoreMutable() {
        return this.followingWithMoreMutable;
    }

    public final MutableLiveData<Event<SortOrder>> getSortListTypeMutable() {
        return this.typeMutable;
    }

    public final MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> getFollowingMutable() {
        return this.followingMutable;
    }

    public final void removeCurrentAccount() {
        this.removeCurrentAccountUseCase.execute(new RemoveAccountObserver(), null);
    }

    /**
     * The same list instance goes to both selectedIds and favoriteAddIds, so a change made through
     * one observer is visible through the other.
     */
    public final void setSelectedIds(ArrayList<String> ids) {
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        this.selectedIdsMutable.setValue(new Event<>(ids));
        this.favoriteAddIdsMutable.setValue(new Event<>(ids));
    }

    // Disposes both subscription containers when the view model is cleared.
    @Override
    protected void onCleared() {
        super.onCleared();
        this.sessionDisposables.dispose();
        this.disposables.dispose();
    }

    public final void setFavoriteRemoveIds(ArrayList<String> ids) {
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        this.favoriteRemoveIdsMutable.setValue(new Event<>(ids));
    }

    public final void resetHistoryUnread() {
        // Completion and errors are both ignored, and nothing is emitted to observers.
        this.resetHistoryUseCase.execute(new CompletableObserver() {
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getSessionDisposables().add(disposable);
            }
        }, null);
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /**
     * The result arrives on cookieSignal as SUCCESS or ERROR, both without data.
     */
    public final void setCookie(String cookie) {
        Intrinsics.checkParameterIsNotNull(cookie, "cookie");
        this.setCookieUseCase.execute(new SetCookieObserver(), new LoginUseCase.LoginParams(cookie));
    }

    /**
     * Completion and errors are ignored; nothing is emitted.
     */
    public final void disableFirstTappedChangeTheme() {
        this.disableFirstTapUseCase.execute(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getSessionDisposables().add(disposable);
            }

            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    public final LiveData<Event<Resource<Unit>>> getCookieSignal() {
        return this.cookieSignal;
    }

    public final CompositeDisposable getSessionDisposables() {
        return this.sessionDisposables;
    }

    public final void loadHistoryUnread() {
        this.unreadUseCase.execute(new SingleObserver<Pair<Long, Boolean>>() {
            @Override
            public void onSuccess(Pair<Long, Boolean> pair) {
                Intrinsics.checkParameterIsNotNull(pair, "t");
                getUnreadCountMutable().postValue(new Event<>(pair));
            }

            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getSessionDisposables().add(disposable);
            }
        }, null);
        // The one-shot read above seeds the unread count, and this stream keeps updating the same
        // holder afterwards, so observers can receive two values in quick succession. The handle
        // returned by execute is kept in sessionDisposables so that onCleared() ends the stream.
        this.sessionDisposables.add(
                this.unreadFlowableUseCase.execute(new DisposableSubscriber<Pair<Long, Boolean>>() {

                    // Stream errors emit nothing; the last posted count stays in place.
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Pair<Long, Boolean> pair) {
                        Intrinsics.checkParameterIsNotNull(pair, "t");
                        getUnreadCountMutable().postValue(new Event<>(pair));
                    }
                }, null));
    }

    public final void loadDownloadedMedia() {
        this.downloadedMediaUseCase.execute(new BooleanResultObserver(), null);
    }

    public final LiveData<Event<Unit>> getSyncSignal() {
        return this.syncSignal;
    }

    /**
     * Chooses between a next-page load and a fresh load. A next page is requested only when paging
     * info is kept, firstPage is false, hasNextPage is true and the end cursor is set, and its
     * result pairs the users with FALSE. A fresh load runs whenever paging info is null or
     * firstPage is true, and pairs the users with firstPage. Example: loadFollowing(true, false)
     * on a new model runs the fresh load and emits (users, true); a later loadFollowing(false,
     * false) with hasNextPage true and cursor "c1" loads from "c1" and emits (users, false).
     */
    public final void loadFollowing(final boolean firstPage, boolean resetPaging) {
        // Dropping the paging info here forces the fresh-load branch below even when firstPage is
        // false, and the emitted pair then carries false.
        if (resetPaging) {
            this.pagingInfo = null;
        }
        PageInfo pageInfo = this.pagingInfo;
        if (pageInfo != null && !firstPage) {
            if (pageInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (pageInfo.isHasNextPage()) {
                PageInfo pageInfo2 = this.pagingInfo;
                if (pageInfo2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (pageInfo2.getEndCursor() != null) {
                    // LOADING is emitted only once a page request is certain to start; the
                    // no-more-pages path above emits nothing on this stream.
                    this.followingWithMoreMutable.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
                    ObservableUseCase loadPageUseCase = this.followingPagedUseCase;
                    SingleObserver<UserPage> pageObserver = new SingleObserver<UserPage>() {
                        @Override
                        public void onError(Throwable error) {
                            Intrinsics.checkParameterIsNotNull(error, "e");
                            getFollowingWithMoreMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(error))));
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            Intrinsics.checkParameterIsNotNull(disposable, "d");
                            getDisposables().add(disposable);
                        }

                        @Override
                        public void onSuccess(UserPage page) {
                            Intrinsics.checkParameterIsNotNull(page, "t");
                            // Each page replaces the kept paging info, so the next call continues
                            // from this page's end cursor.
                            setPagingInfo(page.getPageInfo());
                            MutableLiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable = getFollowingWithMoreMutable();
                            Status status = Status.SUCCESS;
                            Iterable<User> users = page.getUsers();
                            ArrayList<ReelsTrayItem> users2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                            for (User user : users) {
                                users2.add(getUserMapper(AccountViewModel.this).toStoryView(user));
                            }
                            // Page results always carry FALSE, because a next page is never the
                            // first one.
                            followingWithMoreMutable.postValue(new Event<>(new Resource<>(status, new Pair<>(users2, Boolean.FALSE), null)));
                        }
                    };
                    PageInfo pageInfo3 = this.pagingInfo;
                    if (pageInfo3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String endCursor = pageInfo3.getEndCursor();
                    if (endCursor == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The stored end cursor is the starting point of the request.
                    loadPageUseCase.execute(pageObserver, new LoadPageUseCase.LoadPageParams(endCursor));
                    return;
                }
            }
            // Reached when paging info exists but no further page can be requested. Only
            // syncSignal is emitted and followingWithMore gets no LOADING state, so a screen
            // waiting for more items has to react to syncSignal to stop waiting.
            this.syncMutable.postValue(new Event<>(Unit.INSTANCE));
        } else {
            this.followingWithMoreMutable.postValue(new Event<>(new Resource<>(Status.LOADING, null, null)));
            this.followingUseCase.execute(new SingleObserver<UserPage>() {

                @Override
                public void onError(Throwable error) {
                    Intrinsics.checkParameterIsNotNull(error, "e");
                    getFollowingWithMoreMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(error))));
                }

                @Override
                public void onSuccess(UserPage page) {
                    Intrinsics.checkParameterIsNotNull(page, "t");
                    // The fresh load also stores paging info, which is what lets the next
                    // non-first call page onward instead of starting over.
                    setPagingInfo(page.getPageInfo());
                    MutableLiveData<Event<Resource<Pair<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable = getFollowingWithMoreMutable();
                    Status status = Status.SUCCESS;
                    Iterable<User> users = page.getUsers();
                    ArrayList<ReelsTrayItem> users2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                    for (User it : users) {
                        users2.add(getUserMapper(AccountViewModel.this).toStoryView(it));
                    }
                    // firstPage is final so this callback can read it and echo it back to
                    // observers.
                    followingWithMoreMutable.postValue(new Event<>(new Resource<>(status, new Pair<>(users2, Boolean.valueOf(firstPage)), null)));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkParameterIsNotNull(disposable, "d");
                    getDisposables().add(disposable);
                }
            }, null);
        }
    }

    public final LiveData<Event<Unit>> getClearSignal() {
        return this.clearSignal;
    }

    public final void setPagingInfo(PageInfo pageInfo) {
        this.pagingInfo = pageInfo;
    }

    public final LiveData<Event<Unit>> getLoadSignal() {
        return this.loadSignal;
    }

    /**
     * Index 0 is system, 1 dark and 2 light; any other value emits nothing. The chosen signal
     * always carries true, and the other two keep their previous values.
     */
    public final void setThemeSignal(int themeIndex) {
        MutableLiveData<Event<Boolean>> signal;
        Event<Boolean> event;
        if (themeIndex == 0) {
            signal = this.systemThemeMutable;
            event = new Event<>(true);
        } else if (themeIndex == 1) {
            signal = this.darkThemeMutable;
            event = new Event<>(true);
        } else if (themeIndex == 2) {
            signal = this.lightThemeMutable;
            event = new Event<>(true);
        } else {
            return;
        }
        signal.setValue(event);
    }

    /**
     * Acts on disposables first, so the list loads are dealt with before any listener reacts;
     * sessionDisposables is not touched. The refresh, clear and load signals are then emitted in
     * that order.
     */
    public final void resetSignals() {
        this.disposables.clear();
        this.refreshSignalMutable.setValue(new Event<>(Unit.INSTANCE));
        this.clearSignalMutable.setValue(new Event<>(Unit.INSTANCE));
        this.loadSignalMutable.setValue(new Event<>(Unit.INSTANCE));
    }

    public final LiveData<Event<Unit>> getRefreshSignal() {
        return this.refreshSignal;
    }

    /**
     * The new order reaches getSortListType only after it has been persisted. On error nothing is
     * emitted and the previous value stays.
     */
    public final void setSortListType(final SortOrder type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.setSortListTypeUseCase.execute(new CompletableObserver() {
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
            }

            @Override
            public void onComplete() {
                getSortListTypeMutable().setValue(new Event<>(type));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkParameterIsNotNull(disposable, "d");
                getSessionDisposables().add(disposable);
            }
        }, new SetDownloadTypeUseCase.SetDownloadTypeParams(type));
    }


    public final void createFavorite(String userId, String username, String fullName, String profilePicUrl) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        this.createFavoriteUseCase.execute(new CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(userId, username, fullName, profilePicUrl));
    }

    public final void setTheme(ThemeMode theme) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        this.setThemeUseCase.setTheme(theme);
    }

    /**
     * The status update is emitted before the favorite is stored and is never revised if storing
     * fails. isFavorite picks the target: followStatus when true, unfollowStatus otherwise. TRUE
     * marks the user as added.
     */
    public final void followUser(String userId, String username, String fullName, String profilePicUrl, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        if (isFavorite) {
            this.followStatusMutable.setValue(new Event<>(new Pair<>(userId, Boolean.TRUE)));
        } else {
            this.unfollowStatusMutable.setValue(new Event<>(new Pair<>(userId, Boolean.TRUE)));
        }
        this.createFavoriteUseCase.execute(new CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(userId, username, fullName, profilePicUrl));
    }

    public final void updateLastPosition(long id) {
        this.updateLastPositionUseCase.execute(new UpdateLastPositionObserver(), new DeleteRecordUseCase.DeleteRecordParams(id));
    }

    public final void deleteFavorite(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.deleteFavoriteUseCase.execute(new DeleteFavoriteObserver(), new RemoveFavorite.RemoveFavoriteParams(id));
    }

    public final void updateProfile() {
        this.updateProfileUseCase.execute(new UpdateProfileObserver(), null);
    }

    /**
     * Mirrors followUser with FALSE, which marks the user as removed. Here too the update goes out
     * before the deletion completes.
     */
    public final void unfollowUser(String userId, boolean isFavorite) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        if (isFavorite) {
            this.followStatusMutable.setValue(new Event<>(new Pair<>(userId, Boolean.FALSE)));
        } else {
            this.unfollowStatusMutable.setValue(new Event<>(new Pair<>(userId, Boolean.FALSE)));
        }
        this.deleteFavoriteUseCase.execute(new DeleteFavoriteObserver(), new RemoveFavorite.RemoveFavoriteParams(userId));
    }

    public final void setType(SortOrder type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.typeSignalMutable.setValue(new Event<>(type));
    }

    public final void loadAccounts() {
        AccountsObserver accountsObserver = new AccountsObserver();
        // The observer is registered before execution, so the clearing of sessionDisposables in
        // onCleared() also covers it.
        sessionDisposables.add(accountsObserver);
        this.accountsUseCase.execute(accountsObserver, null);
    }

    public final LiveData<Event<Resource<List<UserProfile>>>> getAccountsLiveData() {
        return this.accountsLiveData;
    }

    /**
     * Completion observer shared by the favorite operations. Errors are swallowed and completion
     * does nothing, so callers get no result signal from it.
     */
    private final class CreateFavoriteObserver implements CompletableObserver {
        public CreateFavoriteObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    /**
     * Cookie results carry no data and no error code. Unlike the list loads, which pass errors
     * through ErrorUtilsKt.getToErrorCode, an ERROR here gives no reason.
     */
    private final class SetCookieObserver implements CompletableObserver {
        public SetCookieObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
            getCookieSignalMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, null)));
        }

        @Override
        public void onComplete() {
            getCookieSignalMutable().postValue(new Event<>(new Resource<>(Status.SUCCESS, null, null)));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    /**
     * Completion observer for updateLastPosition. Errors and completion are ignored.
     */
    private final class UpdateLastPositionObserver implements CompletableObserver {
        public UpdateLastPositionObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    /**
     * Completion observer for removeCurrentAccount. Errors and completion are ignored, so no
     * signal tells the screen that the account is gone.
     */
    private final class RemoveAccountObserver implements CompletableObserver {
        public RemoveAccountObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    /**
     * Completion observer for updateProfile. Errors and completion are ignored.
     */
    private final class UpdateProfileObserver implements CompletableObserver {
        public UpdateProfileObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    private final class DeleteFavoriteObserver implements CompletableObserver {
        public DeleteFavoriteObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }
    }

    /**
     * Each emitted list replaces the previous accounts result, so this observer can fire
     * repeatedly for one call to loadAccounts.
     */
    private final class AccountsObserver extends DisposableSubscriber<List<Account>> {
        public AccountsObserver() {
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "exception");
            // getMessage() can return null, in which case the ERROR resource carries no message.
            getAccountsMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, error.getMessage())));
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(List<Account> items) {
            Intrinsics.checkParameterIsNotNull(items, "t");
            MutableLiveData<Event<Resource<List<UserProfile>>>> accountsMutable = getAccountsMutable();
            Status status = Status.SUCCESS;
            ArrayList<UserProfile> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                result.add(getAccountMapper(AccountViewModel.this).toItemView((Account) it.next()));
            }
            accountsMutable.postValue(new Event<>(new Resource<>(status, result, null)));
        }
    }

    /**
     * Results go to followingMutable. The subscription is kept in disposables, so resetSignals
     * reaches it as well.
     */
    private final class TrayUsersObserver implements SingleObserver<List<User>> {
        public TrayUsersObserver() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getDisposables().add(disposable);
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "exception");
            getFollowingMutable().postValue(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.toErrorCode(error))));
        }

        @Override
        public void onSuccess(List<User> items) {
            Intrinsics.checkParameterIsNotNull(items, "t");
            MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> followingMutable = getFollowingMutable();
            Status status = Status.SUCCESS;
            ArrayList<ReelsTrayItem> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                users.add(getUserMapper(AccountViewModel.this).toStoryView((User) it.next()));
            }
            followingMutable.postValue(new Event<>(new Resource<>(status, users, null)));
        }
    }

    /**
     * Posts SUCCESS with the value from loadDownloadedMedia. Errors post nothing, so booleanResult
     * never carries an ERROR state.
     */
    public final class BooleanResultObserver implements SingleObserver<Boolean> {
        @Override
        public void onSubscribe(Disposable disposable) {
            Intrinsics.checkParameterIsNotNull(disposable, "d");
            getSessionDisposables().add(disposable);
        }

        @Override
        public void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "e");
        }

        @Override
        public void onSuccess(Boolean able) {
            getBooleanResultMutable().postValue(new Event<>(new Resource<>(Status.SUCCESS, able, null)));
        }
    }
}
