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
 * Declares the same twenty methods as CacheProgressRepository.
 */
public interface CacheProgressDataSource {
    q<CachedProgress> findProgress(CachedProgress cachedProgress);

    f_2<List<CachedProgress>> getAllProgress();

    f_2<List<StoredEntity>> getMediaItems();

    q<j_2<Long, Boolean>> getProgressStatus();

    q<Result<CachedProgress>> getProgressPage(int page);

    b_2 clearProgress();

    b_2 deleteProgressAt(int index);

    b_2 resetProgress();

    b_2 syncProgress();

    b_2 saveProgress(CachedProgress cachedProgress);

    b_2 deleteProgress(CachedProgress cachedProgress);

    /**
     * Takes an array of ids; markCompleted and markIncomplete each take a single id.
     */
    b_2 deleteProgressByIds(String[] ids);

    b_2 markIncomplete(String id);

    q<Boolean> hasProgress();

    q<CachedProgress> updateProgress(CachedProgress cachedProgress);

    b_2 markCompleted(String id);

    b_2 clearCache();

    q<Result<StoredEntity>> getMediaByUserId(String userId);

    f_2<j_2<Long, Boolean>> observeProgressStatus();

    /**
     * Returns q of a list, while findProgress takes one CachedProgress and returns q of one.
     */
    q<List<CachedProgress>> getProgressByItems(List<CachedProgress> items);
}
