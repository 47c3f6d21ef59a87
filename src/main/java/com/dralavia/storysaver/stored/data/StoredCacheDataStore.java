/*
 * Adapts a CacheProgressRepository to CacheProgressDataSource, giving access to locally stored
 * progress records (CachedProgress) and stored media (StoredEntity). Every method null-checks its
 * object arguments and returns the repository's Completable, Single or Flowable unchanged, so
 * work, threading and errors are whatever the repository defines. The Flowable methods
 * getAllProgress, getMediaItems and observeProgressStatus return streams, while the Single methods
 * return one result.
 */
package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;
import com.dralavia.storysaver.repository.progress.CacheProgressRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class StoredCacheDataStore implements CacheProgressDataSource {
    /**
     * Sole backing store; every method forwards to it.
     */
    private final CacheProgressRepository storedCache;

    public StoredCacheDataStore(CacheProgressRepository storedCache) {
        Intrinsics.checkParameterIsNotNull(storedCache, "storedCache");
        this.storedCache = storedCache;
    }

    @Override
    public Flowable<List<CachedProgress>> getAllProgress() {
        return this.storedCache.getAllProgress();
    }

    @Override
    public Single<Result<CachedProgress>> getProgressPage(int page) {
        // page is passed through unchecked, so any range or base for it is set by the repository.
        return this.storedCache.getProgressPage(page);
    }

    @Override
    public Completable resetProgress() {
        return this.storedCache.resetProgress();
    }

    @Override
    public Completable clearProgress() {
        return this.storedCache.clearProgress();
    }

    @Override
    public Single<CachedProgress> findProgress(CachedProgress cachedProgress) {
        Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
        // Only the reference is checked for null; its fields are not inspected here.
        return this.storedCache.findProgress(cachedProgress);
    }

    @Override
    public Completable deleteProgress(CachedProgress cachedProgress) {
        Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
        return this.storedCache.deleteProgress(cachedProgress);
    }

    @Override
    public Flowable<List<StoredEntity>> getMediaItems() {
        return this.storedCache.getMediaItems();
    }

    @Override
    public Single<Boolean> hasProgress() {
        return this.storedCache.hasProgress();
    }

    @Override
    public Single<Pair<Long, Boolean>> getProgressStatus() {
        // One-shot Single of a Long and Boolean pair; observeProgressStatus returns the same pair
        // type as a Flowable.
        return this.storedCache.getProgressStatus();
    }

    @Override
    public Completable saveProgress(CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return this.storedCache.saveProgress(model);
    }

    @Override
    public Completable deleteProgressAt(int position) {
        // position is not range-checked here.
        return this.storedCache.deleteProgressAt(position);
    }

    @Override
    public Single<CachedProgress> updateProgress(CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Unlike saveProgress, which only completes, this emits a CachedProgress to the
        // subscriber.
        return this.storedCache.updateProgress(model);
    }

    @Override
    public Completable clearCache() {
        return this.storedCache.clearCache();
    }

    @Override
    public Flowable<Pair<Long, Boolean>> observeProgressStatus() {
        return this.storedCache.observeProgressStatus();
    }

    @Override
    public Completable deleteProgressByIds(String[] paths) {
        Intrinsics.checkParameterIsNotNull(paths, "paths");
        // The array must be non-null, but its elements are not checked, and an empty array is
        // passed on as is.
        return this.storedCache.deleteProgressByIds(paths);
    }

    @Override
    public Single<List<CachedProgress>> getProgressByItems(List<CachedProgress> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Same rule as deleteProgressByIds: the list must be non-null, its entries are unchecked,
        // and an empty list is forwarded.
        return this.storedCache.getProgressByItems(list);
    }

    @Override
    public Completable markCompleted(String storedId) {
        Intrinsics.checkParameterIsNotNull(storedId, "storedId");
        return this.storedCache.markCompleted(storedId);
    }

    @Override
    public Completable markIncomplete(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        // Takes a path while markCompleted takes a storedId; both strings go to the repository
        // unchanged.
        return this.storedCache.markIncomplete(path);
    }

    @Override
    public Completable syncProgress() {
        return this.storedCache.syncProgress();
    }

    @Override
    public Single<Result<StoredEntity>> getMediaByUserId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Result comes from the repository wrapped in its Result type, keyed by the given id.
        return this.storedCache.getMediaByUserId(id);
    }
}
