/*
 * Stores followed names as suggestion rows and reads them back as domain entities through a name
 * search. Writes are wrapped in Completable.fromCallable, so the DAO is called only when a
 * subscriber subscribes, once per subscription, and a DAO exception arrives as the Completable's
 * error. The search stream maps each emitted row list to a new entity list in the same order.
 */
package com.dralavia.storysaver.repository;

import com.dralavia.storysaver.cache.db.AppDatabase;
import com.dralavia.storysaver.cache.model.CachedSuggestion;
import com.dralavia.storysaver.entity.SuggestionEntity;
import com.dralavia.storysaver.repository.follow.FollowRepository;
import com.dralavia.storysaver.local.mapper.SuggestionEntityMapper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SuggestionRepository implements FollowRepository {

    private final AppDatabase appDatabase;
    private final SuggestionEntityMapper entityMapper;

    public SuggestionRepository(AppDatabase appDatabase, SuggestionEntityMapper entityMapper) {
        this.appDatabase = appDatabase;
        this.entityMapper = entityMapper;
    }

    @Override
    public Completable clearFollows() {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Removes all suggestion rows in one DAO call, whatever name they hold.
                appDatabase.suggestionDao().deleteAll();
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Flowable<List<SuggestionEntity>> getFollows(final String search) {
        // Nothing is filtered here; which rows match the search text is decided entirely by
        // searchByName.
        Flowable<List<SuggestionEntity>> flowable = appDatabase.suggestionDao().searchByName(search).map(new Function<List<CachedSuggestion>, List<SuggestionEntity>>() {
            @Override
            public final List<SuggestionEntity> apply(List<CachedSuggestion> list) {
                // Since a List is a Collection, collectionSizeOrDefault returns the list's own
                // size; the 10 applies only to other iterables. For example, 3 rows give an
                // initial capacity of 3.
                ArrayList<SuggestionEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CachedSuggestion cachedSuggestion : list) {
                    arrayList.add(entityMapper.toSuggestionEntity(cachedSuggestion));
                }
                return arrayList;
            }
        });
        return flowable;
    }

    @Override
    public Completable followUser(final String name) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Only the name comes from the caller; insertAtEnd puts it one above the highest position.
                appDatabase.suggestionDao().insertAtEnd(new CachedSuggestion(name, 0, 2, null));
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable unfollowUser(final String name) {
        Completable completable = Completable.fromCallable(new Callable<Completable>() {
            @Override
            public final Completable call() {
                // Rows are matched only by the name the caller passes; no other field is checked.
                appDatabase.suggestionDao().deleteByName(name);
                return Completable.complete();
            }
        });
        return completable;
    }
}
