/*
 * Implements CacheProgressDataSource with every method throwing UnsupportedOperationException, so
 * progress and stored-media calls are served by StoredCacheDataStore instead. Methods that take
 * object arguments null-check them first, so a null argument fails with the null-check exception
 * before the unsupported one. The exceptions are thrown synchronously at call time, not emitted
 * through a returned Completable, Single or Flowable, so Rx error handlers never see them.
 */
package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.repository.progress.CacheProgressContract;
import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Pair;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class StoredRemoteDataStore implements CacheProgressDataSource {
    public StoredRemoteDataStore(CacheProgressContract storedRemote) {
        // Construction throws if storedRemote is null.
        Intrinsics.checkParameterIsNotNull(storedRemote, "storedRemote");
    }

    @Override
    public Flowable<List<CachedProgress>> getAllProgress() {
        // Thrown before any Flowable exists, so the caller gets the exception from the method call
        // itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Result<CachedProgress>> getProgressPage(int page) {
        // page is not read before the throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable resetProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable clearProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<CachedProgress> findProgress(CachedProgress cachedProgress) {
        Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable deleteProgress(CachedProgress cachedProgress) {
        Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
        // For deleteProgress(null) the null check throws first; for any non-null record the
        // unsupported-operation exception follows.
        throw new UnsupportedOperationException();
    }

    @Override
    public Flowable<List<StoredEntity>> getMediaItems() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Boolean> hasProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Pair<Long, Boolean>> getProgressStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable saveProgress(CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable deleteProgressAt(int position) {
        // No argument check precedes this, since position is a primitive int.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<CachedProgress> updateProgress(CachedProgress model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable clearCache() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Flowable<Pair<Long, Boolean>> observeProgressStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable deleteProgressByIds(String[] paths) {
        Intrinsics.checkParameterIsNotNull(paths, "paths");
        // A null array fails the check; a non-null one, even empty, reaches the
        // unsupported-operation throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<List<CachedProgress>> getProgressByItems(List<CachedProgress> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Same order as deleteProgressByIds: a null list fails the check, and any non-null list
        // reaches the throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable markCompleted(String storedId) {
        Intrinsics.checkParameterIsNotNull(storedId, "storedId");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable markIncomplete(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public Completable syncProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Single<Result<StoredEntity>> getMediaByUserId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // A null id fails the check before the throw.
        throw new UnsupportedOperationException();
    }
}
