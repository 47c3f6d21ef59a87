/*
 * Backs the search screen by starting RxJava use cases for saved suggestions, user search and
 * hashtag search. Each result list goes through one of the injected view mappers and is published
 * as an Event-wrapped Resource on a MutableLiveData, which is also exposed through a LiveData
 * field that points at the same object. User and tag searches first post LOADING, then either
 * SUCCESS with the mapped list or ERROR carrying ErrorUtilsKt.toErrorCode of the failure.
 * Subscriptions are grouped in three CompositeDisposables, so each kind of request can be
 * cancelled with clear() without touching the others. Suggestion writes and favorite changes run
 * without posting any result, and the follow and unfollow fields are one-shot signals that the
 * view sets and observes.
 */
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

import io.reactivex.SingleObserver;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;
import kotlin.Unit;

public final class SearchViewModel extends ThemeViewModel {
    /**
     * Holds the suggestion stream subscriber and the subscriptions of every suggestion and
     * favorite write. onCleared disposes it, after which any Disposable added to it is disposed at
     * once.
     */
    private final CompositeDisposable userDisposables;

    /**
     * Holds the user-search subscription. searchUsers and cancelSuggestionsLoad clear it, and
     * onCleared disposes it.
     */
    private final CompositeDisposable suggestionDisposables;
    /**
     * Holds the tag-search subscription, added in the searchTags observer's onSubscribe.
     * searchTags and cancelSearchLoad clear it.
     */
    private final CompositeDisposable searchDisposables;

    /**
     * Run by loadSuggestions with a DisposableSubscriber, so it can deliver several lists over
     * time, and each one replaces the previous suggestions value.
     */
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
    /**
     * The LiveData field on the next line is assigned this same instance in the constructor,
     * giving observers a read-only type over the same values.
     */
    private final MutableLiveData<Event<Resource<List<NamedCount>>>> suggestionsData;
    private final LiveData<Event<Resource<List<NamedCount>>>> suggestionsLiveData;
    private final MutableLiveData<Event<Resource<List<ReelsTrayItem>>>> usersData;
    private final LiveData<Event<Resource<List<ReelsTrayItem>>>> usersLiveData;
    private final MutableLiveData<Event<Resource<List<HashTagViewModel>>>> tagsData;
    private final LiveData<Event<Resource<List<HashTagViewModel>>>> tagsLiveData;
    /**
     * The four follow and unfollow fields are not final but are assigned only in the constructor.
     * emitUnfollow and emitFollow write the Unit events, and setFollowState writes the Boolean
     * ones.
     */
    private MutableLiveData<Event<Unit>> unfollowEvent;
    private MutableLiveData<Event<Unit>> followEvent;
    private MutableLiveData<Event<Boolean>> followState;
    private MutableLiveData<Event<Boolean>> unfollowState;

    /**
     * Returns the field named unfollowState, which setFollowState(1) writes.
     */
    public final MutableLiveData<Event<Boolean>> getFollowState() {
        return this.unfollowState;
    }

    /**
     * Returns the field named followState, which setFollowState(0) writes.
     */
    public final MutableLiveData<Event<Boolean>> getUnfollowState() {
        return this.followState;
    }

    /**
     * Maps each list the stream emits through suggestionMapper.toStatsView and posts it as SUCCESS
     * on suggestionsData. No LOADING value is posted first, and a failure posts nothing.
     */
    public final void loadSuggestions(String search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
        // the same observer is tracked so that onCleared disposes it
        SearchViewModel.SuggestionsObserver observer = new SearchViewModel.SuggestionsObserver();
        this.userDisposables.add(observer);
        // Earlier subscribers are not cleared here, so they stay subscribed until their stream
        // ends or onCleared runs.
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

    /**
     * Sets a fresh Event on the followEvent field, so observers can consume it once.
     */
    public final void emitUnfollow() {
        this.followEvent.setValue(new Event(Unit.INSTANCE));
    }

    /**
     * Sets a fresh Event on the unfollowEvent field.
     */
    public final void emitFollow() {
        this.unfollowEvent.setValue(new Event(Unit.INSTANCE));
    }

    // 0 selects the follow state, 1 the unfollow state; other values are ignored
    public final void setFollowState(int state) {
        // Case 1 has no break of its own and falls into default, which only breaks. So
        // setFollowState(1) sets Event(true) on unfollowState just once, and setFollowState(2)
        // sets nothing.
        switch (state) {
            case 0:
                this.followState.setValue(new Event(true));
                break;
            case 1:
                this.unfollowState.setValue(new Event(true));
            default:
                break;
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing rather than clearing means a late onSubscribe callback that adds to these sets
        // has its Disposable disposed immediately.
        this.userDisposables.dispose();
        this.suggestionDisposables.dispose();
    }

    /**
     * suggestionDisposables receives the searchUsers subscriptions in SearchUsersObserver.onSubscribe, so
     * this step also applies to a running user search.
     */
    public final void cancelSuggestionsLoad() {
        this.suggestionDisposables.clear();
    }

    /**
     * The set stays usable, so a later searchTags adds to it again. tagsData keeps whatever it
     * last held, for example LOADING.
     */
    public final void cancelSearchLoad() {
        this.searchDisposables.clear();
    }

    /**
     * Runs ClearCache with null params. Its subscription joins userDisposables, and neither
     * completion nor error posts anything.
     */
    public final void clearAllSuggestions() {
        this.clearAllSuggestionsUseCase.execute(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkParameterIsNotNull(d, "d");
                userDisposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
            }

            @Override
            public void onComplete() {
            }

        }, null);
    }

    public final void createSuggestion(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // CreateSuggestionObserver only tracks its subscription in userDisposables, so both
        // success and failure leave every LiveData unchanged.
        this.createOrUpdateSuggestionUseCase.execute(new SearchViewModel.CreateSuggestionObserver(), new DeleteByName.Params(name));
    }

    public final void createFavorite(String userId, String username, String fullName, String profilePicUrl) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        // All four strings pass Intrinsics.checkParameterIsNotNull before the use case runs. The outcome posts to no LiveData.
        this.createUserFavoriteUseCase.execute(new SearchViewModel.CreateFavoriteObserver(), new AddFavorite.AddFavoriteParams(
                userId,
                username,
                fullName,
                profilePicUrl));
    }

    public final void deleteSuggestion(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // ClearSuggestionsObserver behaves like the other completable observers: it records its
        // subscription in userDisposables and ignores the outcome.
        this.deleteSuggestionUseCase.execute(new SearchViewModel.ClearSuggestionsObserver(), new DeleteByKey.Params(name));
    }

    public final void deleteFavorite(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // Identifies the favorite by id alone. DeleteFavoriteObserver tracks the subscription and
        // posts nothing.
        this.deleteUserFavoriteUseCase.execute(new SearchViewModel.DeleteFavoriteObserver(), new RemoveFavorite.RemoveFavoriteParams(userId));
    }

    /**
     * The inner observers reach the subscription sets through these getters, and outside callers
     * can use them to add or clear.
     */
    public final CompositeDisposable getUserDisposables() {
        return this.userDisposables;
    }

    public final CompositeDisposable getSuggestionDisposables() {
        return this.suggestionDisposables;
    }

    public final CompositeDisposable getSearchDisposables() {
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

    public final MutableLiveData<Event<Unit>> getFollowEvent() {
        return this.followEvent;
    }

    public final MutableLiveData<Event<Unit>> getUnfollowEvent() {
        return this.unfollowEvent;
    }

    public final void searchTags(String search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
        // This is the same step cancelSearchLoad runs. It happens before the new request starts,
        // and the new subscription joins searchDisposables only later, in onSubscribe.
        this.searchDisposables.clear();
        // LOADING carries neither data nor an error code. setValue dispatches synchronously on the
        // main thread, so observers see it before any result.
        this.tagsData.setValue(new Event(new Resource(Status.LOADING, null, null)));

        this.searchTagsUseCase.execute(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                Intrinsics.checkParameterIsNotNull(d, "d");
                getSearchDisposables().add(d);
            }

            public void onSuccess(List<SearchResult> t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                // collectionSizeOrDefault gives the list size for a Collection and 10 otherwise,
                // so the ArrayList is presized: three results give capacity 3.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(t, 10));
                for (SearchResult item : t) {
                    collection.add(hashTagMapper.toHashTagView(item));
                }
                // An empty result list still posts SUCCESS, carrying an empty collection.
                tagsData.setValue(new Event(new Resource(Status.SUCCESS, collection, null)));
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                // ERROR carries no data, only the code from ErrorUtilsKt.toErrorCode.
                tagsData.setValue(new Event(new Resource(Status.ERROR, null, ErrorUtilsKt.toErrorCode(e))));
            }

            @Override
            public void onSuccess(Object t) {
                // Because the SingleObserver is raw, RxJava calls onSuccess(Object). This bridge
                // casts to List and calls the typed overload, so a value that is not a List throws
                // ClassCastException.
                this.onSuccess((List) t);
            }
        }, new TagSearchUseCase.TagSearchParams(search));

    }

    /**
     * Follows the same LOADING-then-result flow as searchTags, but the results go onto usersData
     * through SearchUsersObserver.
     */
    public final void searchUsers(String search) {
        Intrinsics.checkParameterIsNotNull(search, "search");
        // Clearing before execute disposes any user search still running, so its late result
        // cannot overwrite the new query's value.
        this.suggestionDisposables.clear();
        this.usersData.setValue(new Event(new Resource(Status.LOADING, null, null)));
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
        // its Intrinsics.checkParameterIsNotNull line.
        super(getThemeUseCase);

        this.userDisposables = new CompositeDisposable();
        this.suggestionDisposables = new CompositeDisposable();
        this.searchDisposables = new CompositeDisposable();
        this.suggestionsData = new MutableLiveData();
        // Each LiveData field shares its MutableLiveData instance, so a value set on usersData,
        // tagsData or suggestionsData reaches observers of the matching LiveData getter.
        this.suggestionsLiveData = this.suggestionsData;
        this.usersData = new MutableLiveData();
        this.usersLiveData = this.usersData;
        this.tagsData = new MutableLiveData();
        this.tagsLiveData = this.tagsData;
        this.unfollowEvent = new MutableLiveData();
        this.followEvent = new MutableLiveData();
        this.followState = new MutableLiveData();
        this.unfollowState = new MutableLiveData();

        Intrinsics.checkParameterIsNotNull(getSuggestions, "getSuggestions");
        Intrinsics.checkParameterIsNotNull(createOrUpdateSuggestion, "createOrUpdateSuggestion");
        Intrinsics.checkParameterIsNotNull(deleteSuggestion, "deleteSuggestion");
        Intrinsics.checkParameterIsNotNull(clearAllSuggestions, "clearAllSuggestions");
        Intrinsics.checkParameterIsNotNull(searchUsers, "searchUsers");
        Intrinsics.checkParameterIsNotNull(createUserFavorite, "createUserFavorite");
        Intrinsics.checkParameterIsNotNull(deleteUserFavorite, "deleteUserFavorite");
        Intrinsics.checkParameterIsNotNull(userMapper, "userMapper");
        Intrinsics.checkParameterIsNotNull(suggestionMapper, "suggestionMapper");
        Intrinsics.checkParameterIsNotNull(searchTags, "searchTags");
        Intrinsics.checkParameterIsNotNull(hashTagMapper, "hashTagMapper");
        Intrinsics.checkParameterIsNotNull(getThemeUseCase, "getThemeUseCase");
        // The dependency fields are assigned only after all twelve Intrinsics.checkParameterIsNotNull lines.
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
     * A new instance is created per searchUsers call. It maps each User through
     * userMapper.toStoryView and handles empty lists and errors the same way as the tag observer
     * in searchTags.
     */
    private  final class SearchUsersObserver implements SingleObserver {
        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SearchViewModel.this.getSuggestionDisposables().add(d);
        }

        public void onSuccess(List<User> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(t, 10));
            for (User user : t) {
                collection.add(userMapper.toStoryView(user));
            }
            usersData.setValue(new Event(new Resource(Status.SUCCESS, collection, null)));
        }

        @Override
        public void onError(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            usersData.setValue(new Event(new Resource(Status.ERROR, null, ErrorUtilsKt.toErrorCode(exception))));
        }

        @Override
        public void onSuccess(Object t) {
            // The raw cast does not check element types, so a list holding non-User items fails
            // with ClassCastException inside the loop of the typed overload.
            this.onSuccess((List)t);
        }
    }

    /**
     * A DisposableSubscriber is itself a Disposable, which is how loadSuggestions can add it to
     * userDisposables directly. Only onNext posts anything; errors and completion leave
     * suggestionsData unchanged.
     */
    private  final class SuggestionsObserver extends DisposableSubscriber {
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onComplete() {
        }

        /**
         * Each emitted list replaces the previous value, and suggestions never get a LOADING or
         * ERROR state.
         */
        public void onNext(List<Suggestion> t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(t, 10));
            for (Suggestion suggestion : t) {
                collection.add(suggestionMapper.toStatsView(suggestion));
            }
            suggestionsData.setValue(new Event(new Resource(Status.SUCCESS, collection, null)));
        }

        @Override
        public void onNext(Object t) {
            // Bridges the raw onNext(Object) to the typed overload with an unchecked cast.
            this.onNext((List<Suggestion>)t);
        }
    }

    /**
     * The four completable observers here share one shape: they record the subscription in
     * userDisposables so onCleared can cancel a pending write, and they ignore both outcomes.
     */
    private  final class CreateSuggestionObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SearchViewModel.this.getUserDisposables().add(d);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Used by deleteSuggestion.
     */
    private  final class ClearSuggestionsObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SearchViewModel.this.getUserDisposables().add(d);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Used by deleteFavorite.
     */
    private  final class DeleteFavoriteObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SearchViewModel.this.getUserDisposables().add(d);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Used by createFavorite.
     */
    private  final class CreateFavoriteObserver implements CompletableObserver {
        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SearchViewModel.this.getUserDisposables().add(d);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
        }

        @Override
        public void onComplete() {
        }
    }
}
