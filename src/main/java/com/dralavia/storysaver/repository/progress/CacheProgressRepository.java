/*
 * Declares the same twenty progress and cache operations as CacheProgressDataSource, with matching
 * names and signatures in a different order. An implementation can therefore hand each call
 * straight to a data source.
 */
package com.dralavia.storysaver.repository.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

public interface CacheProgressRepository {
    Flowable<List<CachedProgress>> getAllProgress();

    Single<Result<CachedProgress>> getProgressPage(int page);

    Completable resetProgress();

    Completable clearCache();

    Completable clearProgress();

    Completable markCompleted(String id);

    Completable markIncomplete(String id);

    Completable syncProgress();

    /**
     * Returns one Result of StoredEntity for a user id through a Single, while getMediaItems
     * streams StoredEntity lists through Flowable.
     */
    Single<Result<StoredEntity>> getMediaByUserId(String userId);

    Flowable<List<StoredEntity>> getMediaItems();

    /**
     * Same pair type as getProgressStatus, delivered through Flowable instead of Single.
     */
    Flowable<Pair<Long, Boolean>> observeProgressStatus();

    Completable deleteProgressByIds(String[] ids);

    Single<List<CachedProgress>> getProgressByItems(List<CachedProgress> items);

    Single<CachedProgress> findProgress(CachedProgress cachedProgress);

    Completable deleteProgress(CachedProgress cachedProgress);

    Completable saveProgress(CachedProgress cachedProgress);

    /**
     * Deletes by int position, while deleteProgress takes the record itself and
     * deleteProgressByIds takes an array of string ids.
     */
    Completable deleteProgressAt(int index);

    Single<CachedProgress> updateProgress(CachedProgress cachedProgress);

    Single<Boolean> hasProgress();

    Single<Pair<Long, Boolean>> getProgressStatus();
}
