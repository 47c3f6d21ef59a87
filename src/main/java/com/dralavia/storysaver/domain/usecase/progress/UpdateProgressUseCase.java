/*
 * Given one CachedProgress, returns the Single<CachedProgress> that ProgressRepository.getProgress
 * gives for that model. Params holds the model in a final field and rejects null.
 * buildUseCaseObservable only checks params before delegating, so any lookup or write behaviour
 * comes from the repository.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressUseCase extends ObservableUseCase<CachedProgress, UpdateProgressUseCase.Params> {
    private final ProgressRepository repository;

    public UpdateProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // Java requires the super call first, so the base constructor receives the executors
        // before these checks run.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final CachedProgress cachedProgress;

        public Params(CachedProgress cachedProgress) {
            // Because null fails here, a Params instance always carries a non-null model.
            Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
            this.cachedProgress = cachedProgress;
        }

        public final CachedProgress getCachedProgress() { return this.cachedProgress; }
    }

    @Override
    protected Single<CachedProgress> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The Single is returned unchanged; no mapping happens between the repository and the
        // caller.
        return this.repository.getProgress(params.getCachedProgress());
    }
}
