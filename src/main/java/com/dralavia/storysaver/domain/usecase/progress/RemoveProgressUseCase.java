/*
 * Wraps one CachedProgress and hands it to ProgressRepository.saveProgress, returning that
 * Completable directly. The use case adds no logic of its own: its only state is the repository,
 * and the model sits in a final field of Params set at construction.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveProgressUseCase extends UseCase<RemoveProgressUseCase.Params> {
    private final ProgressRepository repository;

    public RemoveProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // Because super must come first, the base constructor gets the executors before they are
        // checked for null below.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final CachedProgress cachedProgress;

        public Params(CachedProgress cachedProgress) {
            // A null model fails here, when Params is built, rather than later inside the
            // repository call.
            Intrinsics.checkParameterIsNotNull(cachedProgress, "cachedProgress");
            this.cachedProgress = cachedProgress;
        }

        public final CachedProgress getCachedProgress() { return this.cachedProgress; }
    }

    @Override
    protected Completable buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The model is passed on as is, with no copy or validation in between.
        return this.repository.saveProgress(params.getCachedProgress());
    }
}
