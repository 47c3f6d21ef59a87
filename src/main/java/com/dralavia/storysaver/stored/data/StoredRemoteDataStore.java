package com.dralavia.storysaver.stored.data;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.entity.StoredEntity;
import com.dralavia.storysaver.repository.progress.CacheProgressContract;
import com.dralavia.storysaver.repository.progress.CacheProgressDataSource;

import e.a.b_2;
import e.a.f_2;
import e.a.q;

import g.j_2;

import java.util.List;

/**
 * Every CacheProgressDataSource method here throws UnsupportedOperationException. The exception is
 * raised when the method is called, not delivered through the returned type. A caller that reaches
 * this class gets an immediate throw instead of an error signal. Progress operations must go
 * through StoredCacheDataStore.
 */
public class StoredRemoteDataStore implements CacheProgressDataSource {
    public StoredRemoteDataStore(CacheProgressContract storedRemote) {
        g.y.b.f_2.c(storedRemote, "storedRemote");
    }

    @Override
    public f_2<List<CachedProgress>> getAllProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<Result<CachedProgress>> getProgressPage(int page) {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 resetProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 clearProgress() {
        throw new UnsupportedOperationException();
    }

    /**
     * Methods that take an argument still check it before throwing. A null argument therefore
     * fails differently from a non-null one.
     */
    @Override
    public q<CachedProgress> findProgress(CachedProgress cachedProgress) {
        g.y.b.f_2.c(cachedProgress, "cachedProgress");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 deleteProgress(CachedProgress cachedProgress) {
        g.y.b.f_2.c(cachedProgress, "cachedProgress");
        throw new UnsupportedOperationException();
    }

    @Override
    public f_2<List<StoredEntity>> getMediaItems() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<Boolean> hasProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<j_2<Long, Boolean>> getProgressStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 saveProgress(CachedProgress model) {
        g.y.b.f_2.c(model, "model");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 deleteProgressAt(int position) {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<CachedProgress> updateProgress(CachedProgress model) {
        g.y.b.f_2.c(model, "model");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 clearCache() {
        throw new UnsupportedOperationException();
    }

    @Override
    public f_2<j_2<Long, Boolean>> observeProgressStatus() {
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 deleteProgressByIds(String[] paths) {
        g.y.b.f_2.c(paths, "paths");
        throw new UnsupportedOperationException();
    }

    @Override
    public q<List<CachedProgress>> getProgressByItems(List<CachedProgress> list) {
        g.y.b.f_2.c(list, "list");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 markCompleted(String storedId) {
        g.y.b.f_2.c(storedId, "storedId");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 markIncomplete(String path) {
        g.y.b.f_2.c(path, "path");
        throw new UnsupportedOperationException();
    }

    @Override
    public b_2 syncProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q<Result<StoredEntity>> getMediaByUserId(String id) {
        g.y.b.f_2.c(id, "id");
        throw new UnsupportedOperationException();
    }
}
