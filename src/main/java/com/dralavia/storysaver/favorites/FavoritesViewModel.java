/*
 * Loads two lists of favorite users and handles adding and removing a favorite, all through use
 * cases that report to inner RxJava observers. Each load maps every Favorite to a ReelsTrayItem
 * with MediaViewMapper and publishes the list as a SUCCESS Resource on its own LiveData. Add and
 * remove only run their use case and update no LiveData, so the lists change only after another
 * load. Every subscription is added to one CompositeDisposable, which is cleared when the view
 * model is cleared. Tab selection is sent as Event values, so each selection is consumed once.
 */
package com.dralavia.storysaver.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.usecase.favorite.AddFavorite;
import com.dralavia.storysaver.usecase.favorite.GetFavoriteUsers;
import com.dralavia.storysaver.usecase.favorite.GetFavorites;
import com.dralavia.storysaver.usecase.favorite.RemoveFavorite;
import com.dralavia.storysaver.theme.GetThemeUseCase;
import com.dralavia.storysaver.common.Event;
import com.dralavia.storysaver.common.ThemeViewModel;
import com.dralavia.storysaver.mapper.view.MediaViewMapper;
import com.dralavia.storysaver.model3.ReelsTrayItem;
import com.dralavia.storysaver.resource.Resource;
import com.dralavia.storysaver.resource.Status;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoritesViewModel extends ThemeViewModel {

    /**
     * Shared by all inner observers, which add their subscription in onSubscribe so onCleared can
     * dispose them together.
     */
    private final CompositeDisposable disposables;
    private final GetFavoriteUsers trayUsersUseCase;
    private final GetFavorites tagsFavoriteUseCase;
    private final AddFavorite createUserFavoriteUseCase;
    private final RemoveFavorite deleteUserFavoriteUseCase;
    private final MediaViewMapper favoriteMapper;

    /**
     * The UI reads each list through getTrayUsers or getTagsFavorites as read-only LiveData, while
     * the inner observers write through the mutable getters. Both hold no value until a load
     * succeeds.
     */
    private final MutableLiveData<Resource<List<ReelsTrayItem>>> trayUsers;
    private final MutableLiveData<Resource<List<ReelsTrayItem>>> tagsFavorites;

    /**
     * Tab requests are wrapped in Event so an observer acts on each selection once, even when it
     * re-subscribes.
     */
    private MutableLiveData<Event<Boolean>> firstTabEvent;
    private MutableLiveData<Event<Boolean>> secondTabEvent;

    public FavoritesViewModel(GetFavoriteUsers getTrayUsersFavorites, GetFavorites getTagsFavorite, AddFavorite createUserFavorite,
                              RemoveFavorite deleteUserFavorite, MediaViewMapper favoriteMapper, GetThemeUseCase getThemeUseCase) {

        super(getThemeUseCase);

        Intrinsics.checkNotNullParameter(getTrayUsersFavorites, "getTrayUsersFavorites");
        Intrinsics.checkNotNullParameter(getTagsFavorite, "getTagsFavorite");
        Intrinsics.checkNotNullParameter(createUserFavorite, "createUserFavorite");
        Intrinsics.checkNotNullParameter(deleteUserFavorite, "deleteUserFavorite");
        Intrinsics.checkNotNullParameter(favoriteMapper, "favoriteMapper");
        Intrinsics.checkNotNullParameter(getThemeUseCase, "getThemeUseCase");

        trayUsersUseCase = getTrayUsersFavorites;
        tagsFavoriteUseCase = getTagsFavorite;
        createUserFavoriteUseCase = createUserFavorite;
        deleteUserFavoriteUseCase = deleteUserFavorite;
        this.favoriteMapper = favoriteMapper;

        disposables = new CompositeDisposable();

        trayUsers = new MutableLiveData<>();
        tagsFavorites = new MutableLiveData<>();

        firstTabEvent = new MutableLiveData<>();
        secondTabEvent = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every collected subscription, so pending loads or writes no longer call
        // back into this model. The container itself remains usable.
        disposables.clear();
    }

    public final void createFavorite(String userId, String username, String fullName, String profilePicUrl) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(profilePicUrl, "profilePicUrl");

        AddFavorite.AddFavoriteParams params = new AddFavorite.AddFavoriteParams(userId, username, fullName, profilePicUrl);
        // A new observer is created for each call, and its subscription joins disposables when the
        // use case subscribes it.
        createUserFavoriteUseCase.execute(new CreateFavoriteObserver(), params);
    }

    public final void deleteFavorite(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        RemoveFavorite.RemoveFavoriteParams params = new RemoveFavorite.RemoveFavoriteParams(userId);
        deleteUserFavoriteUseCase.execute(new DeleteFavoriteObserver(), params);
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final LiveData<Resource<List<ReelsTrayItem>>> getTagsFavorites() {
        return tagsFavorites;
    }

    public final LiveData<Resource<List<ReelsTrayItem>>> getTrayUsers() {
        return trayUsers;
    }

    public final MutableLiveData<Event<Boolean>> getFirstTabEvent() {
        return firstTabEvent;
    }

    public final MutableLiveData<Event<Boolean>> getSecondTabEvent() {
        return secondTabEvent;
    }

    public final void loadTagsFavorites() {
        // The use case runs with null params, and its result arrives in
        // TagsFavoritesObserver.onSuccess.
        tagsFavoriteUseCase.execute(new TagsFavoritesObserver(), null);
    }

    public final void loadTrayUsers() {
        trayUsersUseCase.execute(new TrayUsersObserver(), null);
    }

    public final MutableLiveData<Resource<List<ReelsTrayItem>>> getMutableTagsFavorites() {
        return tagsFavorites;
    }

    public final MutableLiveData<Resource<List<ReelsTrayItem>>> getMutableTrayUsers() {
        return trayUsers;
    }

    /**
     * Only positions 0 and 1 post an event; other positions are ignored. Each call wraps a new
     * Event, so choosing the same tab again fires again. postValue may be called from any thread,
     * but posts made before the main thread runs keep only the last value.
     */
    public final void selectTab(int position) {

        switch(position) {

            case 0:
                firstTabEvent.postValue(new Event<>(Boolean.valueOf(true)));
                break;

            case 1:
                secondTabEvent.postValue(new Event<>(Boolean.valueOf(true)));
                break;

        }

    }

    /**
     * Only registers its subscription; completion publishes nothing.
     */
    private final class CreateFavoriteObserver implements CompletableObserver {

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
            FavoritesViewModel.this.getDisposables().add(d);
        }
    }

    private final class DeleteFavoriteObserver implements CompletableObserver {

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
        }

        @Override
        public void onComplete() {
        }


        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
            FavoritesViewModel.this.getDisposables().add(d);
        }
    }

    /**
     * Maps each Favorite through favoriteMapper in list order and publishes the list as a SUCCESS
     * Resource with no message. An empty list gives an empty success.
     */
    private final class TrayUsersObserver implements SingleObserver<List<? extends Favorite>> {

        public void handleTrayUsers(List<Favorite> t) {
            Intrinsics.checkNotNullParameter(t, "t");

            Resource<List<ReelsTrayItem>> result = new Resource<>(Status.SUCCESS, CollectionsKt.toMutableList(
                    CollectionsKt.map(t, new Function1<Favorite, ReelsTrayItem>() {

                        @Override
                        public ReelsTrayItem invoke(Favorite type) {
                            return FavoritesViewModel.this.favoriteMapper.toMediaView(type);
                        }
                    }
            )), null);

            // setValue must run on the main thread, so this depends on the use case delivering
            // onSuccess there.
            getMutableTrayUsers().setValue(result);
        }

        @Override
        public void onError(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
        }

        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
            FavoritesViewModel.this.getDisposables().add(d);
        }

        @Override
        public void onSuccess(List<? extends Favorite> value) {
            // The cast only narrows the wildcard type; it neither copies nor checks the elements.
            handleTrayUsers((List<Favorite>) value);
        }
    }

    /**
     * Does the same mapping as TrayUsersObserver but writes to tagsFavorites.
     */
    private final class TagsFavoritesObserver implements SingleObserver<List<? extends Favorite>>  {

        public void handleTrayUsers(List<Favorite> t) {
            Intrinsics.checkNotNullParameter(t, "t");

            Resource<List<ReelsTrayItem>> result = new Resource<>(Status.SUCCESS, CollectionsKt.toMutableList(
                    CollectionsKt.map(t, new Function1<Favorite, ReelsTrayItem>() {

                        @Override
                        public ReelsTrayItem invoke(Favorite type) {
                            return FavoritesViewModel.this.favoriteMapper.toMediaView(type);
                        }
                    }
            )), null);

            getMutableTagsFavorites().setValue(result);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
        }

        @Override
        public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
            FavoritesViewModel.this.getDisposables().add(d);
        }

        @Override
        public void onSuccess(List<? extends Favorite> value) {
            handleTrayUsers((List<Favorite>) value);
        }
    }
}
