/*
 * Takes one CachedProgress and returns the Single<CachedProgress> that
 * ProgressRepository.findProgress produces for it. Params wraps the model and rejects null. The
 * emitted value is whatever the repository resolves, not necessarily the instance passed in.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class InsertProgressUseCase extends ObservableUseCase<CachedProgress, InsertProgressUseCase.Params> {
    private final ProgressRepository repository;

    public InsertProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // The base constructor runs first and receives the executors before these null checks.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final CachedProgress progress;

        public Params(CachedProgress model) {
            // Null is rejected here, so buildUseCaseObservable needs to check only the Params
            // object itself.
            Intrinsics.checkParameterIsNotNull(model, "model");
            this.progress = model;
        }

        public final CachedProgress getProgress() { return this.progress; }
    }

    @Override
    protected Single<CachedProgress> buildUseCaseObservable(Params params) {
        // Throws on a null params before the repository is touched.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.findProgress(params.getProgress());
    }
}
