package com.dralavia.storysaver.repository.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import g.j_2;

import java.util.List;

/**
 * Same twenty methods and types as CacheProgressDataSource, declared in a different order.
 */
public interface CacheProgressRepository {
    f_2<List<CachedProgress>> getAllProgress();

    q<Result<CachedProgress>> getProgressPage(int page);

    b_2 resetProgress();

    b_2 clearCache();

    b_2 clearProgress();

    b_2 markCompleted(String id);

    b_2 markIncomplete(String id);

    b_2 syncProgress();

    q<Result<StoredEntity>> getMediaByUserId(String userId);

    f_2<List<StoredEntity>> getMediaItems();

    /**
     * Same pair type as getProgressStatus, delivered through f_2 instead of q.
     */
    f_2<j_2<Long, Boolean>> observeProgressStatus();

    b_2 deleteProgressByIds(String[] ids);

    q<List<CachedProgress>> getProgressByItems(List<CachedProgress> items);

    q<CachedProgress> findProgress(CachedProgress cachedProgress);

    b_2 deleteProgress(CachedProgress cachedProgress);

    b_2 saveProgress(CachedProgress cachedProgress);

    /**
     * Removes by int index, while deleteProgress and deleteProgressByIds take items or ids.
     */
    b_2 deleteProgressAt(int index);

    q<CachedProgress> updateProgress(CachedProgress cachedProgress);

    q<Boolean> hasProgress();

    q<j_2<Long, Boolean>> getProgressStatus();
}
