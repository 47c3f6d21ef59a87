/*
 * Persistence contract for CachedProgress records and Stored items, expressed in RxJava types.
 * Writes and deletions return Completable, one-shot reads return Single, and getAllProgress,
 * getStoredItems and getProgressTotal return Flowable streams. Records can be removed one at a
 * time, by tag, by user, by an id array or all at once.
 */
package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.model2.Stored;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;

public interface ProgressRepository {
    public Completable clearAll();

    public Completable clearProgress();

    public Completable deleteAllProgress();

    public Completable deleteByTag(String tag);

    public Completable deleteByUser(String username);

    /**
     * Single deletion takes an int id, while deleteProgressIds and isProgressSaved take string
     * ids.
     */
    public Completable deleteProgress(int id);

    public Completable deleteProgressIds(String[] ids);

    public Single<CachedProgress> findProgress(CachedProgress progress);

    public Flowable<List<CachedProgress>> getAllProgress();

    public Flowable<List<Stored>> getStoredItems();

    public Single<CachedProgress> getProgress(CachedProgress progress);

    public Single<Pair<Long, Boolean>> getProgressCount();

    public Single<Result<CachedProgress>> getProgressPage(int page);

    public Flowable<Pair<Long, Boolean>> getProgressTotal();

    public Completable saveProgress(CachedProgress progress);

    /**
     * Unlike saveProgress, this emits the resulting list through a Single rather than only
     * signalling completion.
     */
    public Single<List<CachedProgress>> saveAllProgress(List<CachedProgress> progress);

    public Single<Boolean> hasProgress();

    public Completable updateProgress(CachedProgress progress);

    public Completable resetProgress();

    public Single<Boolean> isProgressSaved(String id);
}
