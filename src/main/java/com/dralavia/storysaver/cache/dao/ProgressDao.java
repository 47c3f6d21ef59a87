/*
 * Declares the persistence operations for CachedProgress records: a Flowable of all rows, lookup
 * and delete by int id, single and batch insert, update, and clearing every row.
 */
package com.dralavia.storysaver.cache.dao;

import com.dralavia.storysaver.cache.model.CachedProgress;

import java.util.List;
import io.reactivex.Flowable;

public abstract class ProgressDao {
    public abstract Flowable<List<CachedProgress>> getAll();

    public abstract CachedProgress getById(int id);

    public abstract void insertAll(List<CachedProgress> progresses);

    public abstract void insert(CachedProgress progress);

    public abstract void update(CachedProgress progress);

    public abstract void deleteById(int id);

    public abstract void deleteAll();
}
