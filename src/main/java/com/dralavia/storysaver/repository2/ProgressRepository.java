package com.dralavia.storysaver.repository2;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.model2.Stored;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import g.j_2;

import java.util.List;

public interface ProgressRepository {
    public b_2 clearAll();

    public b_2 clearProgress();

    public b_2 deleteAllProgress();

    public b_2 deleteByTag(String tag);

    public b_2 deleteByUser(String username);

    /**
     * The progress id is an int here, but a String in deleteProgressIds and isProgressSaved.
     */
    public b_2 deleteProgress(int id);

    public b_2 deleteProgressIds(String[] ids);

    /**
     * findProgress and getProgress take a whole CachedProgress as the key, not an id.
     */
    public q<CachedProgress> findProgress(CachedProgress progress);

    public f_2<List<CachedProgress>> getAllProgress();

    public f_2<List<Stored>> getStoredItems();

    public q<CachedProgress> getProgress(CachedProgress progress);

    public q<j_2<Long, Boolean>> getProgressCount();

    /**
     * Pages are addressed by an int index, and the interface fixes no starting value.
     */
    public q<Result<CachedProgress>> getProgressPage(int page);

    public f_2<j_2<Long, Boolean>> getProgressTotal();

    public b_2 saveProgress(CachedProgress progress);

    public q<List<CachedProgress>> saveAllProgress(List<CachedProgress> progress);

    public q<Boolean> hasProgress();

    public b_2 updateProgress(CachedProgress progress);

    public b_2 resetProgress();

    public q<Boolean> isProgressSaved(String id);
}
