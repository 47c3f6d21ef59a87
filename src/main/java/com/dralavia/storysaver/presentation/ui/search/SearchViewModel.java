package com.dralavia.storysaver.presentation.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.common.ErrorUtilsKt;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.domain.usecase.tags.TagSearchUseCase;
import com.dralavia.storysaver.mapper.view.HashTagViewMapper;
import com.dralavia.storysaver.mapper.view.StatsViewMapper;
import com.dralavia.storysaver.mapper.view.StoryViewMapper;
import com.dralavia.storysaver.model.HashTagViewModel;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.model3.NamedCount;
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.usecase.library.ClearCache;
import com.dralavia.storysaver.usecase.library.DeleteByKey;
import com.dralavia.storysaver.usecase.library.DeleteByName;
import com.dralavia.storysaver.usecase.library.SearchStories;
import com.dralavia.storysaver.usecase.library.SearchUsers;

import e.a.r;

import g.u.h_2;
import g.y.b.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Search screen state: suggestions, user results, hashtag results and follow/unfollow events.
 * There are three disposable containers. Suggestion loads and one-shot writes go to
 * userDisposables, user searches to suggestionDisposables, and tag searches to searchDisposables.
 */
public final class SearchViewModel extends ThemeViewModel {
    private final e.a.u.b_2 userDisposables;

    private final e.a.u.b_2 suggestionDisposables;
    private final e.a.u.b_2 searchDisposables;

    private final SearchStories getSuggestionsUseCase;
    private final DeleteByName createOrUpdateSuggestionUseCase;
    private final DeleteByKey deleteSuggestionUseCase;
    private final ClearCache clearAllSuggestionsUseCase;
    private final SearchUsers searchUsersUseCase;
    private final AddFavorite createUserFavoriteUseCase;
    private final RemoveFavorite deleteUserFavoriteUseCase;
    private final StoryViewMapper userMapper;

    private final TagSearchUseCase searchTagsUseCase;

    private final HashTagViewMapper hashTagMapper;
    private final StatsViewMapper suggestionMapper;
    private final MutableLiveData<Event<Resource<List<NamedCount>>>> suggestionsData;
    private final LiveData<Event<Resource<List<NamedCount>>>> suggestionsLiveData;
    private final MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> usersData;
    private final LiveData<Event<Resource<List<ReelsTrayItem>>>> usersLiveData;
    private final MutableLiveData<Event<Resource<List<HashTagViewModel>>>> tagsData;
    private final LiveData<Event<Resource<List<HashTagViewModel>>>> tagsLiveData;
    private MutableLiveData<Event<g.s>> unfollowEvent;
    private MutableLiveData<Event<g.s>> followEvent;
    private MutableLiveData<Event<Boolean>> followState;
    private MutableLiveData<Event<Boolean>> unfollowState;

    public final MutableLiveData<Event<Boolean>> getFollowState() {
        return this.unfollowState;
    }

    public final MutableLiveData<Event<Boolean>> getUnfollowState() {
        return this.followState;
    }

    public final void loadSuggestions(String search) {
        f_2.c(search, "search");
        // the same observer is tracked so that onCleared disposes it
        SearchViewModel.SuggestionsObserver observer = new SearchViewModel.SuggestionsObserver();
        // This goes into userDisposables, so cancelSuggestionsLoad, which works on
        // suggestionDisposables, does not reach this request.
        this.userDisposables.b(observer);
        this.getSuggestionsUseCase.execute(observer, new SearchStories.Params(search));
    }

    public final MutableLiveData<Event<Resource<List<HashTagViewModel>>>> getTagsData() {
        return this.tagsData;
    }

    public final MutableLiveData<Event<Resource<List<NamedCount>>>> getSuggestionsData() {
        return this.suggestionsData;
    }

    public final MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> getUsersData() {
        return this.usersData;
    }

    public final void emitUnfollow() {
        this.followEvent.k(new Event(g.s.a));
    }

    public final void emitFollow() {
        this.unfollowEvent.k(new Event(g.s.a));
    }

    // 0 selects the follow state, 1 the unfollow state; other values are ignored
    public final void setFollowState(int state) {
        switch (state) {
            case 0:
                this.followState.k(new Event(true));
                break;
            case 1:
                this.unfollowState.k(new Event(true));
            default:
                break;
        }

    }

    /**
     * Runs after ThemeViewModel's cleanup and covers userDisposables and suggestionDisposables.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        this.userDisposables.k();
        this.suggestionDisposables.k();
    }

    /**
     * suggestionDisposables receives the searchUsers subscriptions in SearchUsersObserver.d, so
     * this step also applies to a running user search.
     */
    public final void cancelSuggestionsLoad() {
        this.suggestionDisposables.d();
    }

    /**
     * searchDisposables receives only the searchTags subscriptions.
     */
    public final void cancelSearchLoad() {
        this.searchDisposables.d();
    }

    public final void clearAllSuggestions() {
        // The params are null. Failure and completion post nothing, so no LiveData reflects the
        // outcome. The subscription is kept in userDisposables.
        this.clearAllSuggestionsUseCase.execute(new e.a.c_2() {
            @Override
            public void d(e.a.u.c_2 d) {
                f_2.c(d, "d");
                userDisposables.b(d);
            }

            @Override
            public void b(Throwable e) {
                f_2.c(e, "e");
            }

            @Override
            public void c() {
            }

        }, null);
    }

    public final void createSuggestion(String name) {
        f_2.c(name, "name");
        // CreateSuggestionObserver posts nothing, so suggestionsData is not refreshed by this
        // call.
        this.createOrUpdateSuggestionUseCase.execute(new SearchViewModel.CreateSuggestionObserver(), new DeleteByName.Params(name));
    }

    public final void createFavorite(String userId, String username, String fullName, String profilePicUrl) {
        f_2.c(userId, "userId");
        f_2.c(username, "username");
        f_2.c(fullName, "fullName");
        f_2.c(profilePicUrl, "profilePicUrl");
        // All four strings pass f_2.c before the use case runs. The outcome posts to no LiveData.
        this.createUserFavoriteUseCase.execute(new SearchViewModel.CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(
                userId,
                username,
                fullName,
                profilePicUrl));
    }

    public final void deleteSuggestion(String name) {
        f_2.c(name, "name");
        // This uses ClearSuggestionsObserver, while clearAllSuggestions uses its own anonymous
        // observer.
        this.deleteSuggestionUseCase.execute(new SearchViewModel.ClearSuggestionsObserver(), new DeleteByKey.Params(name));
    }

    public final void deleteFavorite(String userId) {
        f_2.c(userId, "userId");
        this.deleteUserFavoriteUseCase.execute(new SearchViewModel.DeleteFavoriteObserver(), new RemoveFavorite.RemoveFavoriteParams(userId));
    }

    public final e.a.u.b_2 getUserDisposables() {
        return this.userDisposables;
    }

    public final e.a.u.b_2 getSuggestionDisposables() {
        return this.suggestionDisposables;
    }

    public final e.a.u.b_2 getSearchDisposables() {
        return this.searchDisposables;
    }

    public final LiveData<Event<Resource<List<HashTagViewModel>>>> getTagsLiveData() {
        return this.tagsLiveData;
    }

    public final LiveData<Event<Resource<List<NamedCount>>>> getSuggestionsLiveData() {
        return this.suggestionsLiveData;
    }

    public final LiveData<Event<Resource<List<ReelsTrayItem>>>> getUsersLiveData() {
        return this.usersLiveData;
    }

    public final MutableLiveData<Event<g.s>> getFollowEvent() {
        return this.followEvent;
    }

    public final MutableLiveData<Event<g.s>> getUnfollowEvent() {
        return this.unfollowEvent;
    }

    public final void searchTags(String search) {
        f_2.c(search, "search");
        // This is the same step cancelSearchLoad runs. It happens before the new request starts,
        // and the new subscription joins searchDisposables only later, in d.
        this.searchDisposables.d();
        // LOADING carries null data and a null error. It is posted before execute, so observers
        // see it before any result.
        this.tagsData.k(new Event(new Resource(Status.LOADING, null, null)));

        this.searchTagsUseCase.execute(new r() {
            @Override
            public void d(e.a.u.c_2 d) {
                f_2.c(d, "d");
                getSearchDisposables().b(d);
            }

            public void a(List<SearchResult> t) {
                f_2.c(t, "t");
                // There is one view item per SearchResult, in input order.
                Collection collection = new ArrayList(h_2.h(t, 10));
                for (SearchResult item : t) {
                    collection.add(hashTagMapper.toHashTagView(item));
                }
                tagsData.k(new Event(new Resource(Status.SUCCESS, collection, null)));
            }

            @Override
            public void b(Throwable e) {
                f_2.c(e, "e");
                // ERROR carries no data, only the code from ErrorUtilsKt.toErrorCode.
                tagsData.k(new Event(new Resource(Status.ERROR, null, ErrorUtilsKt.toErrorCode(e))));
            }

            @Override
            public void a(Object t) {
                // The cast is unchecked. An element that is not a SearchResult throws
                // ClassCastException in the typed loop.
                this.a((List) t);
            }
        }, new TagSearchUseCase.Params(search));

    }

    public final void searchUsers(String search) {
        f_2.c(search, "search");
        // This works on suggestionDisposables, not searchDisposables, so a running tag search is
        // left alone.
        this.suggestionDisposables.d();
        // LOADING is posted before execute. A later SUCCESS or ERROR replaces it.
        this.usersData.k(new Event(new Resource(Status.LOADING, null, null)));
        this.searchUsersUseCase.execute(new SearchUsersObserver(), new SearchUsers.Params(search));
    }

    public SearchViewModel(SearchStories getSuggestions,
                           DeleteByName createOrUpdateSuggestion,
                           DeleteByKey deleteSuggestion,
                           ClearCache clearAllSuggestions,
                           SearchUsers searchUsers,
                           AddFavorite createUserFavorite,
                           RemoveFavorite deleteUserFavorite,
                           StoryViewMapper userMapper,
                           StatsViewMapper suggestionMapper,
                           TagSearchUseCase searchTags,
                           HashTagViewMapper hashTagMapper,
                           GetThemeUseCase getThemeUseCase) {
        // Java requires the super call first, so ThemeViewModel receives getThemeUseCase before
        // its f_2.c line.
        super(getThemeUseCase);

        this.userDisposables = new e.a.u.b_2();
        this.suggestionDisposables = new e.a.u.b_2();
        this.searchDisposables = new e.a.u.b_2();
        this.suggestionsData = new MutableLiveData();
        // Each read-only LiveData field is the same object as its mutable counterpart.
        this.suggestionsLiveData = this.suggestionsData;
        this.usersData = new MutableLiveData();
        this.usersLiveData = this.usersData;
        this.tagsData = new MutableLiveData();
        this.tagsLiveData = this.tagsData;
        this.unfollowEvent = new MutableLiveData();
        this.followEvent = new MutableLiveData();
        this.followState = new MutableLiveData();
        this.unfollowState = new MutableLiveData();

        f_2.c(getSuggestions, "getSuggestions");
        f_2.c(createOrUpdateSuggestion, "createOrUpdateSuggestion");
        f_2.c(deleteSuggestion, "deleteSuggestion");
        f_2.c(clearAllSuggestions, "clearAllSuggestions");
        f_2.c(searchUsers, "searchUsers");
        f_2.c(createUserFavorite, "createUserFavorite");
        f_2.c(deleteUserFavorite, "deleteUserFavorite");
        f_2.c(userMapper, "userMapper");
        f_2.c(suggestionMapper, "suggestionMapper");
        f_2.c(searchTags, "searchTags");
        f_2.c(hashTagMapper, "hashTagMapper");
        f_2.c(getThemeUseCase, "getThemeUseCase");
        // The dependency fields are assigned only after all twelve f_2.c lines.
        this.getSuggestionsUseCase = getSuggestions;
        this.createOrUpdateSuggestionUseCase = createOrUpdateSuggestion;
        this.deleteSuggestionUseCase = deleteSuggestion;
        this.clearAllSuggestionsUseCase = clearAllSuggestions;
        this.searchUsersUseCase = searchUsers;
        this.createUserFavoriteUseCase = createUserFavorite;
        this.deleteUserFavoriteUseCase = deleteUserFavorite;
        this.userMapper = userMapper;
        this.suggestionMapper = suggestionMapper;
        this.searchTagsUseCase = searchTags;
        this.hashTagMapper = hashTagMapper;
    }

    /**
     * The subscription is kept in suggestionDisposables. On success, each User is mapped through
     * userMapper in input order.
     */
    private  final class SearchUsersObserver implements r {
        @Override
        public void d(e.a.u.c_2 d) {
            f_2.c(d, "d");
            SearchViewModel.this.getSuggestionDisposables().b(d);
        }

        public void a(List<User> t) {
            f_2.c(t, "t");
            Collection collection = new ArrayList(h_2.h(t, 10));
            for (User user : t) {
                collection.add(userMapper.toStoryView(user));
            }
            usersData.k(new Event(new Resource(Status.SUCCESS, collection, null)));
        }

        @Override
        public void b(Throwable exception) {
            f_2.c(exception, "exception");
            usersData.k(new Event(new Resource(Status.ERROR, null, ErrorUtilsKt.toErrorCode(exception))));
        }

        @Override
        public void a(Object t) {
            // The cast is unchecked. An element that is not a User throws ClassCastException in
            // the typed loop.
            this.a((List)t);
        }
    }

    /**
     * Errors and completion are ignored, so suggestionsData only ever receives SUCCESS and never
     * LOADING or ERROR.
     */
    private  final class SuggestionsObserver extends e.a.c0.a {
        @Override
        public void b(Throwable e) {
            f_2.c(e, "e");
        }

        @Override
        public void c() {
        }

        public void e(List<Suggestion> t) {
            f_2.c(t, "t");
            Collection collection = new ArrayList(h_2.h(t, 10));
            for (Suggestion suggestion : t) {
                collection.add(suggestionMapper.toStatsView(suggestion));
            }
            suggestionsData.k(new Event(new Resource(Status.SUCCESS, collection, null)));
        }

        @Override
        public void e(Object t) {
            this.e((List<Suggestion>)t);
        }
    }

    /**
     * This observer and the three below follow the same shape: the subscription goes into
     * userDisposables and the outcome is dropped.
     */
    private  final class CreateSuggestionObserver implements e.a.c_2 {
        @Override
        public void d(e.a.u.c_2 d) {
            f_2.c(d, "d");
            SearchViewModel.this.getUserDisposables().b(d);
        }

        @Override
        public void b(Throwable e) {
            f_2.c(e, "e");
        }

        @Override
        public void c() {
        }
    }

    private  final class ClearSuggestionsObserver implements e.a.c_2 {
        @Override
        public void d(e.a.u.c_2 d) {
            f_2.c(d, "d");
            SearchViewModel.this.getUserDisposables().b(d);
        }

        @Override
        public void b(Throwable e) {
            f_2.c(e, "e");
        }

        @Override
        public void c() {
        }
    }

    private  final class DeleteFavoriteObserver implements e.a.c_2 {
        @Override
        public void d(e.a.u.c_2 d) {
            f_2.c(d, "d");
            SearchViewModel.this.getUserDisposables().b(d);
        }

        @Override
        public void b(Throwable e) {
            f_2.c(e, "e");
        }

        @Override
        public void c() {
        }
    }

    private  final class CreateFavoriteObserver implements e.a.c_2 {
        @Override
        public void d(e.a.u.c_2 d) {
            f_2.c(d, "d");
            SearchViewModel.this.getUserDisposables().b(d);
        }

        @Override
        public void b(Throwable e) {
            f_2.c(e, "e");
        }

        @Override
        public void c() {
        }
    }
}
