package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;
import com.dralavia.storysaver.repository.progress.CacheProgressRepository;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import g.j_2;

import java.util.List;

/**
 * This is the only store that implements the progress operations. Every method forwards to
 * storedCache with the same arguments and returns its result unchanged. StoredRemoteDataStore
 * throws for all of them.
 */
public class StoredCacheDataStore implements CacheProgressDataSource {
    private final CacheProgressRepository storedCache;

    public StoredCacheDataStore(CacheProgressRepository storedCache) {
        g.y.b.f_2.c(storedCache, "storedCache");
        this.storedCache = storedCache;
    }

    @Override
    public f_2<List<CachedProgress>> getAllProgress() {
        return this.storedCache.getAllProgress();
    }

    /**
     * page is passed on without any range check here. Any bounds or numbering rule is decided by
     * storedCache.
     */
    @Override
    public q<Result<CachedProgress>> getProgressPage(int page) {
        return this.storedCache.getProgressPage(page);
    }

    @Override
    public b_2 resetProgress() {
        return this.storedCache.resetProgress();
    }

    @Override
    public b_2 clearProgress() {
        return this.storedCache.clearProgress();
    }

    @Override
    public q<CachedProgress> findProgress(CachedProgress cachedProgress) {
        g.y.b.f_2.c(cachedProgress, "cachedProgress");
        return this.storedCache.findProgress(cachedProgress);
    }

    @Override
    public b_2 deleteProgress(CachedProgress cachedProgress) {
        g.y.b.f_2.c(cachedProgress, "cachedProgress");
        return this.storedCache.deleteProgress(cachedProgress);
    }

    @Override
    public f_2<List<StoredEntity>> getMediaItems() {
        return this.storedCache.getMediaItems();
    }

    @Override
    public q<Boolean> hasProgress() {
        return this.storedCache.hasProgress();
    }

    @Override
    public q<j_2<Long, Boolean>> getProgressStatus() {
        return this.storedCache.getProgressStatus();
    }

    @Override
    public b_2 saveProgress(CachedProgress model) {
        g.y.b.f_2.c(model, "model");
        return this.storedCache.saveProgress(model);
    }

    /**
     * position is passed on unchecked, just like page. Out-of-range values are handled by
     * storedCache.
     */
    @Override
    public b_2 deleteProgressAt(int position) {
        return this.storedCache.deleteProgressAt(position);
    }

    @Override
    public q<CachedProgress> updateProgress(CachedProgress model) {
        g.y.b.f_2.c(model, "model");
        return this.storedCache.updateProgress(model);
    }

    @Override
    public b_2 clearCache() {
        return this.storedCache.clearCache();
    }

    @Override
    public f_2<j_2<Long, Boolean>> observeProgressStatus() {
        return this.storedCache.observeProgressStatus();
    }

    @Override
    public b_2 deleteProgressByIds(String[] paths) {
        g.y.b.f_2.c(paths, "paths");
        return this.storedCache.deleteProgressByIds(paths);
    }

    /**
     * The list is handed over as is. What happens with an empty list or duplicate entries is
     * decided by storedCache.
     */
    @Override
    public q<List<CachedProgress>> getProgressByItems(List<CachedProgress> list) {
        g.y.b.f_2.c(list, "list");
        return this.storedCache.getProgressByItems(list);
    }

    @Override
    public b_2 markCompleted(String storedId) {
        g.y.b.f_2.c(storedId, "storedId");
        return this.storedCache.markCompleted(storedId);
    }

    @Override
    public b_2 markIncomplete(String path) {
        g.y.b.f_2.c(path, "path");
        return this.storedCache.markIncomplete(path);
    }

    @Override
    public b_2 syncProgress() {
        return this.storedCache.syncProgress();
    }

    @Override
    public q<Result<StoredEntity>> getMediaByUserId(String id) {
        g.y.b.f_2.c(id, "id");
        return this.storedCache.getMediaByUserId(id);
    }
}
