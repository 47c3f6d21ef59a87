/*
 * Declares operations on cached progress records and stored media as RxJava types. Flowable
 * carries lists and a status pair that may emit many times, Single carries one-off lookups and
 * Result page reads, and Completable carries writes and deletions that report only success or
 * failure.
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

public interface CacheProgressDataSource {
    Single<CachedProgress> findProgress(CachedProgress cachedProgress);

    Flowable<List<CachedProgress>> getAllProgress();

    Flowable<List<StoredEntity>> getMediaItems();

    /**
     * Yields the Long and Boolean pair once, while observeProgressStatus emits the same pair type
     * as a stream.
     */
    Single<Pair<Long, Boolean>> getProgressStatus();

    /**
     * Reads one page by int index, wrapped in Result.
     */
    Single<Result<CachedProgress>> getProgressPage(int page);

    Completable clearProgress();

    /**
     * Deletes by int position, whereas deleteProgress selects by the record itself and
     * deleteProgressByIds by string ids.
     */
    Completable deleteProgressAt(int index);

    Completable resetProgress();

    Completable syncProgress();

    Completable saveProgress(CachedProgress cachedProgress);

    Completable deleteProgress(CachedProgress cachedProgress);

    Completable deleteProgressByIds(String[] ids);

    Completable markIncomplete(String id);

    Single<Boolean> hasProgress();

    /**
     * Emits a CachedProgress after the update, unlike saveProgress, which completes with no value.
     */
    Single<CachedProgress> updateProgress(CachedProgress cachedProgress);

    Completable markCompleted(String id);

    Completable clearCache();

    Single<Result<StoredEntity>> getMediaByUserId(String userId);

    Flowable<Pair<Long, Boolean>> observeProgressStatus();

    /**
     * Returns Single of a list, while findProgress takes one CachedProgress and returns Single of one.
     */
    Single<List<CachedProgress>> getProgressByItems(List<CachedProgress> items);
}
