/*
 * Keeps favorite users in the database's progress DAO, scoping every read, insert and delete to an
 * owner id taken from the cookie stored in preferences. Each operation does its work only when
 * subscribed, and the owner id is parsed at that moment, so results follow whichever cookie is
 * current then. Rows come back as FavoriteEntity lists through the injected mapper, split into the
 * DAO's tagged and untagged favorites.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedFavorite;
import com.dralavia.storysaver.entity.FavoriteEntity;
import com.dralavia.storysaver.repository.story.StoryRepository;
import com.dralavia.storysaver.local.mapper.FavoriteEntityMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class UserDataSource implements StoryRepository {

    private final FavoriteEntityMapper entityMapper;
    private final AppDatabase database;
    private final PreferencesHelper preferences;

    public UserDataSource(
            @NotNull AppDatabase appDatabase,
            @NotNull FavoriteEntityMapper entityMapper,
            @NotNull PreferencesHelper preferencesHelper) {
        this.database = appDatabase;
        this.entityMapper = entityMapper;
        this.preferences = preferencesHelper;
    }

    @Override
    @NotNull
    public Completable deleteStory(@NotNull String userId) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Removes only this user's rows for the current owner; the same user saved under
                // another owner stays.
                database.progressDao().deleteByUserIdAndOwnerId(userId, currentOwnerId());
                return Completable.complete();
            }
        });
        return completable;
    }

    @NotNull
    private final String currentOwnerId() {
        // Throws if the stored cookie has no ds_user_id, which makes the enclosing Completable or
        // Single fail.
        return AccountRepository.companion.extractUserId(preferences.getCookie());
    }

    @Override
    @NotNull
    public Single<List<FavoriteEntity>> getStories() {
        // defer runs the query on each subscription, so subscribing again sees rows added since.
        Single<List<FavoriteEntity>> single = Single.defer(new Callable<Single<List<FavoriteEntity>>>() {
            @Override
            public final Single<List<FavoriteEntity>> call() {
                Iterable<CachedFavorite> favorites = database.progressDao().getTaggedFavorites(currentOwnerId());
                // Capacity is the result's size when it is a collection; an empty result gives an
                // empty list.
                Collection<FavoriteEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                Iterator<CachedFavorite> iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(entityMapper.toFavoriteEntity(iterator.next()));
                }
                return Single.just((List<FavoriteEntity>) arrayList);
            }
        });
        return single;
    }

    @Override
    @NotNull
    public Completable saveStory(@NotNull String userId, @NotNull String username, @NotNull String fullName, @NotNull String profilePicUrl) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // The new row carries the owner id current at subscription, tying it to that
                // account for later reads and deletes.
                database.progressDao().addFavorite(new CachedFavorite(userId, username, fullName, profilePicUrl, 0, currentOwnerId(), 16, null));
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    @NotNull
    public Single<List<FavoriteEntity>> getStoriesSnapshot() {
        Single<List<FavoriteEntity>> single = Single.defer(new Callable<Single<List<FavoriteEntity>>>() {
            @Override
            public final Single<List<FavoriteEntity>> call() {
                // Same mapping as getStories, but over the current owner's untagged favorites.
                Iterable<CachedFavorite> favorites = database.progressDao().getUntaggedFavorites(currentOwnerId());
                Collection<FavoriteEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
                Iterator<CachedFavorite> iterator = favorites.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(entityMapper.toFavoriteEntity(iterator.next()));
                }
                return Single.just((List<FavoriteEntity>) arrayList);
            }
        });
        return single;
    }
}
