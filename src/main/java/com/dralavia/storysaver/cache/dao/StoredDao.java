/*
 * Abstract Room contract for the stored table, with inserts, deletes by object, id or paths, a
 * live list and a lookup by id.
 */
package com.dralavia.storysaver.cache.dao;

import com.dralavia.storysaver.cache.model.CachedStored;

import java.util.List;
import io.reactivex.Flowable;

public abstract class StoredDao {

    public abstract void insert(CachedStored stored);

    public abstract void delete(CachedStored stored);

    public abstract void deleteByPath(String path);

    public abstract void deleteById(String id);

    public abstract void deleteByPaths(String[] paths);

    public abstract Flowable<List<CachedStored>> getAll();

    public abstract CachedStored getById(String id);
}
