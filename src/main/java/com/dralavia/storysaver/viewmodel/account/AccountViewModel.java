package com.dralavia.storysaver.viewmodel.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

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

import e.a.r;
import e.a.u.b_2;
import e.a.u.c_2;

import g.j_2;
import g.s;
import g.u.h_2;
import g.y.b.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
     * resetSignals acts only on this container, while d() handles both.
     */
    private final b_2 disposables;
    /**
     * Holds every other subscription: accounts, cookie, profile, favorites, sort order, theme flag
     * and unread counts. resetSignals leaves it untouched, so these outlive a reset and end only
     * in d().
     */
    private final b_2 sessionDisposables;

    private final o<Event<Resource<s>>> cookieSignalMutable;
    private final LiveData<Event<Resource<s>>> cookieSignal;

    private final o<Event<Resource<List<UserProfile>>>> accountsMutable;
    private final LiveData<Event<Resource<List<UserProfile>>>> accountsLiveData;

    private final o<Event<Resource<List<ReelsTrayItem>>>> followingMutable;
    private final LiveData<Event<Resource<List<ReelsTrayItem>>>> followingLiveData;
    private final o<Event<Resource<j_2<String, Boolean>>>> followUserMutable;

    private final o<Event<Resource<Boolean>>> booleanResultMutable;
    private final LiveData<Event<Resource<Boolean>>> booleanResult;

    private final o<Event<SortOrder>> typeMutable;
    private final LiveData<Event<SortOrder>> typeLiveData;

    private final o<Event<ThemeMode>> themeMutable;

    private final o<Event<j_2<Long, Boolean>>> unreadCountMutable;
    private final LiveData<Event<j_2<Long, Boolean>>> unreadCount;

    private final o<Event<Resource<List<HashTagViewModel>>>> hashTagsMutable;
    private final LiveData<Event<Resource<List<HashTagViewModel>>>> hashTags;

    private final o<Event<s>> refreshSignalMutable;
    private final LiveData<Event<s>> refreshSignal;

    private final o<Event<s>> clearSignalMutable;
    private final LiveData<Event<s>> clearSignal;

    private final o<Event<s>> loadSignalMutable;
    private final LiveData<Event<s>> loadSignal;

    private final o<Event<SortOrder>> typeSignalMutable;
    private final LiveData<Event<SortOrder>> typeSignal;

    private final o<Event<ArrayList<String>>> selectedIdsMutable;
    private final LiveData<Event<ArrayList<String>>> selectedIds;

    private final o<Event<ArrayList<String>>> favoriteAddIdsMutable;
    private final LiveData<Event<ArrayList<String>>> favoriteAddIds;

    private final o<Event<ArrayList<String>>> favoriteRemoveIdsMutable;
    private final LiveData<Event<ArrayList<String>>> favoriteRemoveIds;

    private final o<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable;
    private final LiveData<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> followingWithMore;

    private final o<Event<s>> syncMutable;
    private final LiveData<Event<s>> syncSignal;

    private final o<Event<j_2<String, Boolean>>> unfollowStatusMutable;
    private final LiveData<Event<j_2<String, Boolean>>> unfollowStatusLiveData;

    private final o<Event<j_2<String, Boolean>>> followStatusMutable;
    private final LiveData<Event<j_2<String, Boolean>>> followStatusLiveData;

    private o<Event<Boolean>> systemThemeMutable;
    private o<Event<Boolean>> darkThemeMutable;
    private o<Event<Boolean>> lightThemeMutable;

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

        f_2.c(getAccounts, "getAccounts");
        f_2.c(updateLastPositionInListAccount, "updateLastPositionInListAccount");
        f_2.c(setCookie, "setCookie");
        f_2.c(updateProfile, "updateProfile");
        f_2.c(removeCurrentAccount, "removeCurrentAccount");
        f_2.c(getTrayUsers, "getTrayUsers");
        f_2.c(createUserFavorite, "createUserFavorite");
        f_2.c(deleteUserFavorite, "deleteUserFavorite");
        f_2.c(getDownloadedMedia, "getDownloadedMedia");
        f_2.c(accountMapper, "accountMapper");
        f_2.c(userMapper, "userMapper");
        f_2.c(observeThemeModeUseCase, "observeThemeModeUseCase");
        f_2.c(getCountHistoryUnreadFlowable, "getCountHistoryUnreadFlowable");
        f_2.c(getCountHistoryUnread, "getCountHistoryUnread");
        f_2.c(setThemeUseCase, "setThemeUseCase");
        f_2.c(resetHistoryUnread, "resetHistoryUnread");
        f_2.c(setDisableFirstTappedChangeThemeUseCase, "setDisableFirstTappedChangeThemeUseCase");
        f_2.c(getThemeUseCase, "getThemeUseCase");
        f_2.c(setSortListTypeUseCase, "setSortListTypeUseCase");
        f_2.c(getSortListTypeUseCase, "getSortListTypeUseCase");
        f_2.c(getFollowingUseCase, "getFollowingUseCase");
        f_2.c(getFollowingFromSecondPageUseCase, "getFollowingFromSecondPageUseCase");
        f_2.c(getFollowingTags, "getFollowingTags");
        f_2.c(hashTagMapper, "hashTagMapper");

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
        this.disposables = new b_2();
        this.sessionDisposables = new b_2();

        // Each mutable holder is also exposed through a LiveData field. Both fields name the same
        // object, so anything written to the mutable is what observers of the LiveData receive.
        o<Event<Resource<List<UserProfile>>>> accountsData = new o<>();
        this.accountsMutable = accountsData;
        this.accountsLiveData = accountsData;

        o<Event<Resource<s>>> cookieData = new o<>();
        this.cookieSignalMutable = cookieData;
        this.cookieSignal = cookieData;

        o<Event<Resource<List<ReelsTrayItem>>>> followingData = new o<>();
        this.followingMutable = followingData;
        this.followingLiveData = followingData;

        this.followUserMutable = new o<>();

        o<Event<Resource<Boolean>>> booleanResultData = new o<>();
        this.booleanResultMutable = booleanResultData;
        this.booleanResult = booleanResultData;

        o<Event<SortOrder>> typeData = new o<>();
        this.typeMutable = typeData;
        this.typeLiveData = typeData;

        this.themeMutable = new o<>();

        o<Event<j_2<Long, Boolean>>> unreadCountData = new o<>();
        this.unreadCountMutable = unreadCountData;
        this.unreadCount = unreadCountData;

        o<Event<Resource<List<HashTagViewModel>>>> hashTagsData = new o<>();
        this.hashTagsMutable = hashTagsData;
        this.hashTags = hashTagsData;

        o<Event<s>> refreshData = new o<>();
        this.refreshSignalMutable = refreshData;
        this.refreshSignal = refreshData;

        o<Event<s>> clearData = new o<>();
        this.clearSignalMutable = clearData;
        this.clearSignal = clearData;

        o<Event<s>> loadData = new o<>();
        this.loadSignalMutable = loadData;
        this.loadSignal = loadData;

        o<Event<SortOrder>> typeSignalData = new o<>();
        this.typeSignalMutable = typeSignalData;
        this.typeSignal = typeSignalData;

        o<Event<ArrayList<String>>> selectedIdsData = new o<>();
        this.selectedIdsMutable = selectedIdsData;
        this.selectedIds = selectedIdsData;

        o<Event<ArrayList<String>>> favoriteAddIdsData = new o<>();
        this.favoriteAddIdsMutable = favoriteAddIdsData;
        this.favoriteAddIds = favoriteAddIdsData;

        o<Event<ArrayList<String>>> favoriteRemoveIdsData = new o<>();
        this.favoriteRemoveIdsMutable = favoriteRemoveIdsData;
        this.favoriteRemoveIds = favoriteRemoveIdsData;

        o<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> followingWithMoreData = new o<>();
        this.followingWithMoreMutable = followingWithMoreData;
        this.followingWithMore = followingWithMoreData;

        o<Event<s>> syncData = new o<>();
        this.syncMutable = syncData;
        this.syncSignal = syncData;

        o<Event<j_2<String, Boolean>>> unfollowStatusData = new o<>();
        this.unfollowStatusMutable = unfollowStatusData;
        this.unfollowStatusLiveData = unfollowStatusData;

        o<Event<j_2<String, Boolean>>> followStatusData = new o<>();
        this.followStatusMutable = followStatusData;
        this.followStatusLiveData = followStatusData;

        this.systemThemeMutable = new o<>();
        this.darkThemeMutable = new o<>();
        this.lightThemeMutable = new o<>();
    }

    /**
     * LOADING is posted first, then either SUCCESS with the mapped tags or ERROR with a code from
     * getToErrorCode. An empty tag list yields SUCCESS with an empty list rather than an error.
     */
    public final void loadFollowingTags() {
        this.hashTagsMutable.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
        this.followingTagsUseCase.execute(new r<List<SearchResult>>() {
            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
                getHashTagsMutable().i(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.getToErrorCode(error))));
            }

            @Override
            public void a(List<SearchResult> tags) {
                f_2.c(tags, "t");
                o<Event<Resource<List<HashTagViewModel>>>> hashTagsMutable = getHashTagsMutable();
                Status status = Status.SUCCESS;
                ArrayList<HashTagViewModel> result = new ArrayList<>(h_2.h(tags, 10));
                for (SearchResult tag : tags) {
                    result.add(getHashTagMapper(AccountViewModel.this).toHashTagView(tag));
                }
                hashTagsMutable.i(new Event<>(new Resource<>(status, result, null)));
            }

            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getDisposables().b(disposable);
            }
        }, null);
    }

    public final LiveData<Event<j_2<Long, Boolean>>> getUnreadCount() {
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

    public final LiveData<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> getFollowingWithMore() {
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

    public final LiveData<Event<j_2<String, Boolean>>> getFollowStatusUpdates() {
        return this.followStatusLiveData;
    }

    public final LiveData<Event<j_2<String, Boolean>>> getUnfollowStatusUpdates() {
        return this.unfollowStatusLiveData;
    }

    public final o<Event<Boolean>> getDarkThemeSignal() {
        return this.darkThemeMutable;
    }

    public final o<Event<Boolean>> getLightThemeSignal() {
        return this.lightThemeMutable;
    }

    public final o<Event<Boolean>> getSystemThemeSignal() {
        return this.systemThemeMutable;
    }

    /**
     * Errors are dropped, so getSortListType keeps its prior value. No LOADING state is emitted
     * for this read.
     */
    public final void loadSortListType() {
        this.getSortListTypeUseCase.execute(new r<SortOrder>() {
            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
            }

            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getSessionDisposables().b(disposable);
            }

            @Override
            public void a(SortOrder type) {
                f_2.c(type, "t");
                getSortListTypeMutable().k(new Event<>(type));
            }
        }, null);
    }

    /**
     * LOADING is posted before the call, and a later success or error replaces it.
     */
    public final void loadTrayUsers() {
        this.followingMutable.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
        this.trayUsersUseCase.execute(new TrayUsersObserver(), null);
    }

    public final LiveData<Event<SortOrder>> getTypeSignalLiveData() {
        return this.typeSignal;
    }

    public final o<Event<Resource<List<UserProfile>>>> getAccountsMutable() {
        return this.accountsMutable;
    }

    public final o<Event<Resource<s>>> getCookieSignalMutable() {
        return this.cookieSignalMutable;
    }

    public final o<Event<j_2<Long, Boolean>>> getUnreadCountMutable() {
        return this.unreadCountMutable;
    }

    public final o<Event<Resource<Boolean>>> getBooleanResultMutable() {
        return this.booleanResultMutable;
    }

    public final o<Event<Resource<List<HashTagViewModel>>>> getHashTagsMutable() {
        return this.hashTagsMutable;
    }

    public final o<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> getFollowingWithMoreMutable() {
        return this.followingWithMoreMutable;
    }

    public final o<Event<SortOrder>> getSortListTypeMutable() {
        return this.typeMutable;
    }

    public final o<Event<Resource<List<ReelsTrayItem>>>> getFollowingMutable() {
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
        f_2.c(ids, "ids");
        this.selectedIdsMutable.k(new Event<>(ids));
        this.favoriteAddIdsMutable.k(new Event<>(ids));
    }

    // Disposes both subscription containers when the view model is cleared.
    @Override
    protected void d() {
        super.d();
        this.sessionDisposables.k();
        this.disposables.k();
    }

    public final void setFavoriteRemoveIds(ArrayList<String> ids) {
        f_2.c(ids, "ids");
        this.favoriteRemoveIdsMutable.k(new Event<>(ids));
    }

    public final void resetHistoryUnread() {
        // Completion and errors are both ignored, and nothing is emitted to observers.
        this.resetHistoryUseCase.execute(new e.a.c_2() {
            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
            }

            @Override
            public void c() {
            }

            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getSessionDisposables().b(disposable);
            }
        }, null);
    }

    public final b_2 getDisposables() {
        return this.disposables;
    }

    /**
     * The result arrives on cookieSignal as SUCCESS or ERROR, both without data.
     */
    public final void setCookie(String cookie) {
        f_2.c(cookie, "cookie");
        this.setCookieUseCase.execute(new SetCookieObserver(), new LoginUseCase.LoginParams(cookie));
    }

    /**
     * Completion and errors are ignored; nothing is emitted.
     */
    public final void disableFirstTappedChangeTheme() {
        this.disableFirstTapUseCase.execute(new e.a.c_2() {
            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getSessionDisposables().b(disposable);
            }

            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
            }

            @Override
            public void c() {
            }
        }, null);
    }

    public final LiveData<Event<Resource<s>>> getCookieSignal() {
        return this.cookieSignal;
    }

    public final b_2 getSessionDisposables() {
        return this.sessionDisposables;
    }

    public final void loadHistoryUnread() {
        this.unreadUseCase.execute(new r<j_2<Long, Boolean>>() {
            @Override
            public void a(j_2<Long, Boolean> pair) {
                f_2.c(pair, "t");
                getUnreadCountMutable().i(new Event<>(pair));
            }

            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
            }

            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getSessionDisposables().b(disposable);
            }
        }, null);
        // The one-shot read above seeds the unread count, and this stream keeps updating the same
        // holder afterwards, so observers can receive two values in quick succession. The handle
        // returned by execute is kept in sessionDisposables so that d() ends the stream.
        this.sessionDisposables.b(
                this.unreadFlowableUseCase.execute(new e.a.c0.a<j_2<Long, Boolean>>() {

                    // Stream errors emit nothing; the last posted count stays in place.
                    @Override
                    public void b(Throwable error) {
                    }

                    @Override
                    public void c() {
                    }

                    @Override
                    public void e(j_2<Long, Boolean> pair) {
                        f_2.c(pair, "t");
                        getUnreadCountMutable().i(new Event<>(pair));
                    }
                }, null));
    }

    public final void loadDownloadedMedia() {
        this.downloadedMediaUseCase.execute(new BooleanResultObserver(), null);
    }

    public final LiveData<Event<s>> getSyncSignal() {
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
                f_2.g();
                throw null;
            }
            if (pageInfo.isHasNextPage()) {
                PageInfo pageInfo2 = this.pagingInfo;
                if (pageInfo2 == null) {
                    f_2.g();
                    throw null;
                }
                if (pageInfo2.getEndCursor() != null) {
                    // LOADING is emitted only once a page request is certain to start; the
                    // no-more-pages path above emits nothing on this stream.
                    this.followingWithMoreMutable.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
                    ObservableUseCase loadPageUseCase = this.followingPagedUseCase;
                    r<UserPage> pageObserver = new r<UserPage>() {
                        @Override
                        public void b(Throwable error) {
                            f_2.c(error, "e");
                            getFollowingWithMoreMutable().i(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.getToErrorCode(error))));
                        }

                        @Override
                        public void d(c_2 disposable) {
                            f_2.c(disposable, "d");
                            getDisposables().b(disposable);
                        }

                        @Override
                        public void a(UserPage page) {
                            f_2.c(page, "t");
                            // Each page replaces the kept paging info, so the next call continues
                            // from this page's end cursor.
                            setPagingInfo(page.getPageInfo());
                            o<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable = getFollowingWithMoreMutable();
                            Status status = Status.SUCCESS;
                            Iterable<User> users = page.getUsers();
                            ArrayList<ReelsTrayItem> users2 = new ArrayList<>(h_2.h(users, 10));
                            for (User user : users) {
                                users2.add(getUserMapper(AccountViewModel.this).toStoryView(user));
                            }
                            // Page results always carry FALSE, because a next page is never the
                            // first one.
                            followingWithMoreMutable.i(new Event<>(new Resource<>(status, new j_2<>(users2, Boolean.FALSE), null)));
                        }
                    };
                    PageInfo pageInfo3 = this.pagingInfo;
                    if (pageInfo3 == null) {
                        f_2.g();
                        throw null;
                    }
                    String endCursor = pageInfo3.getEndCursor();
                    if (endCursor == null) {
                        f_2.g();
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
            this.syncMutable.i(new Event<>(s.a));
        } else {
            this.followingWithMoreMutable.i(new Event<>(new Resource<>(Status.LOADING, null, null)));
            this.followingUseCase.execute(new r<UserPage>() {

                @Override
                public void b(Throwable error) {
                    f_2.c(error, "e");
                    getFollowingWithMoreMutable().i(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.getToErrorCode(error))));
                }

                @Override
                public void a(UserPage page) {
                    f_2.c(page, "t");
                    // The fresh load also stores paging info, which is what lets the next
                    // non-first call page onward instead of starting over.
                    setPagingInfo(page.getPageInfo());
                    o<Event<Resource<j_2<List<ReelsTrayItem>, Boolean>>>> followingWithMoreMutable = getFollowingWithMoreMutable();
                    Status status = Status.SUCCESS;
                    Iterable<User> users = page.getUsers();
                    ArrayList<ReelsTrayItem> users2 = new ArrayList<>(h_2.h(users, 10));
                    for (User it : users) {
                        users2.add(getUserMapper(AccountViewModel.this).toStoryView(it));
                    }
                    // firstPage is final so this callback can read it and echo it back to
                    // observers.
                    followingWithMoreMutable.i(new Event<>(new Resource<>(status, new j_2<>(users2, Boolean.valueOf(firstPage)), null)));
                }

                @Override
                public void d(c_2 disposable) {
                    f_2.c(disposable, "d");
                    getDisposables().b(disposable);
                }
            }, null);
        }
    }

    public final LiveData<Event<s>> getClearSignal() {
        return this.clearSignal;
    }

    public final void setPagingInfo(PageInfo pageInfo) {
        this.pagingInfo = pageInfo;
    }

    public final LiveData<Event<s>> getLoadSignal() {
        return this.loadSignal;
    }

    /**
     * Index 0 is system, 1 dark and 2 light; any other value emits nothing. The chosen signal
     * always carries true, and the other two keep their previous values.
     */
    public final void setThemeSignal(int themeIndex) {
        o<Event<Boolean>> signal;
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
        signal.k(event);
    }

    /**
     * Acts on disposables first, so the list loads are dealt with before any listener reacts;
     * sessionDisposables is not touched. The refresh, clear and load signals are then emitted in
     * that order.
     */
    public final void resetSignals() {
        this.disposables.d();
        this.refreshSignalMutable.k(new Event<>(s.a));
        this.clearSignalMutable.k(new Event<>(s.a));
        this.loadSignalMutable.k(new Event<>(s.a));
    }

    public final LiveData<Event<s>> getRefreshSignal() {
        return this.refreshSignal;
    }

    /**
     * The new order reaches getSortListType only after it has been persisted. On error nothing is
     * emitted and the previous value stays.
     */
    public final void setSortListType(final SortOrder type) {
        f_2.c(type, "type");
        this.setSortListTypeUseCase.execute(new e.a.c_2() {
            @Override
            public void b(Throwable error) {
                f_2.c(error, "e");
            }

            @Override
            public void c() {
                getSortListTypeMutable().k(new Event<>(type));
            }

            @Override
            public void d(c_2 disposable) {
                f_2.c(disposable, "d");
                getSessionDisposables().b(disposable);
            }
        }, new SetDownloadTypeUseCase.SetDownloadTypeParams(type));
    }


    public final void createFavorite(String userId, String username, String fullName, String profilePicUrl) {
        f_2.c(userId, "userId");
        f_2.c(username, "username");
        f_2.c(fullName, "fullName");
        f_2.c(profilePicUrl, "profilePicUrl");
        this.createFavoriteUseCase.execute(new CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(userId, username, fullName, profilePicUrl));
    }

    public final void setTheme(ThemeMode theme) {
        f_2.c(theme, "theme");
        this.setThemeUseCase.setTheme(theme);
    }

    /**
     * The status update is emitted before the favorite is stored and is never revised if storing
     * fails. isFavorite picks the target: followStatus when true, unfollowStatus otherwise. TRUE
     * marks the user as added.
     */
    public final void followUser(String userId, String username, String fullName, String profilePicUrl, boolean isFavorite) {
        f_2.c(userId, "userId");
        f_2.c(username, "username");
        f_2.c(fullName, "fullName");
        f_2.c(profilePicUrl, "profilePicUrl");
        if (isFavorite) {
            this.followStatusMutable.k(new Event<>(new j_2<>(userId, Boolean.TRUE)));
        } else {
            this.unfollowStatusMutable.k(new Event<>(new j_2<>(userId, Boolean.TRUE)));
        }
        this.createFavoriteUseCase.execute(new CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(userId, username, fullName, profilePicUrl));
    }

    public final void updateLastPosition(long id) {
        this.updateLastPositionUseCase.execute(new UpdateLastPositionObserver(), new DeleteRecordUseCase.DeleteRecordParams(id));
    }

    public final void deleteFavorite(String id) {
        f_2.c(id, "id");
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
        f_2.c(userId, "userId");
        if (isFavorite) {
            this.followStatusMutable.k(new Event<>(new j_2<>(userId, Boolean.FALSE)));
        } else {
            this.unfollowStatusMutable.k(new Event<>(new j_2<>(userId, Boolean.FALSE)));
        }
        this.deleteFavoriteUseCase.execute(new DeleteFavoriteObserver(), new RemoveFavorite.RemoveFavoriteParams(userId));
    }

    public final void setType(SortOrder type) {
        f_2.c(type, "type");
        this.typeSignalMutable.k(new Event<>(type));
    }

    public final void loadAccounts() {
        AccountsObserver accountsObserver = new AccountsObserver();
        // The observer is registered before execution, so the clearing of sessionDisposables in
        // d() also covers it.
        sessionDisposables.b(accountsObserver);
        this.accountsUseCase.execute(accountsObserver, null);
    }

    public final LiveData<Event<Resource<List<UserProfile>>>> getAccountsLiveData() {
        return this.accountsLiveData;
    }

    /**
     * Completion observer shared by the favorite operations. Errors are swallowed and completion
     * does nothing, so callers get no result signal from it.
     */
    private final class CreateFavoriteObserver implements e.a.c_2 {
        public CreateFavoriteObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void c() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    /**
     * Cookie results carry no data and no error code. Unlike the list loads, which pass errors
     * through ErrorUtilsKt.getToErrorCode, an ERROR here gives no reason.
     */
    private final class SetCookieObserver implements e.a.c_2 {
        public SetCookieObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
            getCookieSignalMutable().i(new Event<>(new Resource<>(Status.ERROR, null, null)));
        }

        @Override
        public void c() {
            getCookieSignalMutable().i(new Event<>(new Resource<>(Status.SUCCESS, null, null)));
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    /**
     * Completion observer for updateLastPosition. Errors and completion are ignored.
     */
    private final class UpdateLastPositionObserver implements e.a.c_2 {
        public UpdateLastPositionObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void c() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    /**
     * Completion observer for removeCurrentAccount. Errors and completion are ignored, so no
     * signal tells the screen that the account is gone.
     */
    private final class RemoveAccountObserver implements e.a.c_2 {
        public RemoveAccountObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void c() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    /**
     * Completion observer for updateProfile. Errors and completion are ignored.
     */
    private final class UpdateProfileObserver implements e.a.c_2 {
        public UpdateProfileObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void c() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    private final class DeleteFavoriteObserver implements e.a.c_2 {
        public DeleteFavoriteObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void c() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }
    }

    /**
     * Each emitted list replaces the previous accounts result, so this observer can fire
     * repeatedly for one call to loadAccounts.
     */
    private final class AccountsObserver extends e.a.c0.a<List<Account>> {
        public AccountsObserver() {
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "exception");
            // getMessage() can return null, in which case the ERROR resource carries no message.
            getAccountsMutable().i(new Event<>(new Resource<>(Status.ERROR, null, error.getMessage())));
        }

        @Override
        public void c() {
        }

        @Override
        public void e(List<Account> items) {
            f_2.c(items, "t");
            o<Event<Resource<List<UserProfile>>>> accountsMutable = getAccountsMutable();
            Status status = Status.SUCCESS;
            ArrayList<UserProfile> result = new ArrayList<>(h_2.h(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                result.add(getAccountMapper(AccountViewModel.this).toItemView((Account) it.next()));
            }
            accountsMutable.i(new Event<>(new Resource<>(status, result, null)));
        }
    }

    /**
     * Results go to followingMutable. The subscription is kept in disposables, so resetSignals
     * reaches it as well.
     */
    private final class TrayUsersObserver implements r<List<User>> {
        public TrayUsersObserver() {
        }

        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getDisposables().b(disposable);
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "exception");
            getFollowingMutable().i(new Event<>(new Resource<>(Status.ERROR, null, ErrorUtilsKt.getToErrorCode(error))));
        }

        @Override
        public void a(List<User> items) {
            f_2.c(items, "t");
            o<Event<Resource<List<ReelsTrayItem>>>> followingMutable = getFollowingMutable();
            Status status = Status.SUCCESS;
            ArrayList<ReelsTrayItem> users = new ArrayList<>(h_2.h(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                users.add(getUserMapper(AccountViewModel.this).toStoryView((User) it.next()));
            }
            followingMutable.i(new Event<>(new Resource<>(status, users, null)));
        }
    }

    /**
     * Posts SUCCESS with the value from loadDownloadedMedia. Errors post nothing, so booleanResult
     * never carries an ERROR state.
     */
    public final class BooleanResultObserver implements r<Boolean> {
        @Override
        public void d(c_2 disposable) {
            f_2.c(disposable, "d");
            getSessionDisposables().b(disposable);
        }

        @Override
        public void b(Throwable error) {
            f_2.c(error, "e");
        }

        @Override
        public void a(Boolean able) {
            getBooleanResultMutable().i(new Event<>(new Resource<>(Status.SUCCESS, able, null)));
        }
    }
}
