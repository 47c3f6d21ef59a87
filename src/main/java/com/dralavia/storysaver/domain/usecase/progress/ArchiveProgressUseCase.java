/*
 * Wraps one CachedProgress in Params and passes it to ProgressRepository.updateProgress when
 * buildUseCaseObservable runs, returning that Completable unchanged. The two executors go only to
 * the superclass, and this class keeps just the repository.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveProgressUseCase extends UseCase<ArchiveProgressUseCase.Params> {
    private final ProgressRepository repository;

    public ArchiveProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  ProgressRepository repository) {
        // Java requires the super call first, so the base constructor receives both executors
        // before the null checks below run.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final CachedProgress progress;

        public Params(CachedProgress model) {
            // A null model is rejected when Params is built, so getProgress never hands null to
            // buildUseCaseObservable.
            Intrinsics.checkParameterIsNotNull(model, "model");
            this.progress = model;
        }

        public final CachedProgress getProgress() { return this.progress; }
    }

    @Override
    protected Completable buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.updateProgress(params.getProgress());
    }
}
