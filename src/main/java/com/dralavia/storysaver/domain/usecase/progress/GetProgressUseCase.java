/*
 * Looks up one progress record by integer id. Params holds the id, and buildUseCaseObservable
 * passes it to ProgressRepository.getProgressPage and returns the Single of Result that the
 * repository builds. The repository decides whether a missing id is reported as an error or inside
 * the Result.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.data.Result;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetProgressUseCase extends ObservableUseCase<Result<? extends CachedProgress>, GetProgressUseCase.Params> {
    private final ProgressRepository repository;

    public GetProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              ProgressRepository repository) {
        // Java requires the super call first, so the executors reach the base constructor before
        // they are null-checked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final int id;

        /**
         * Any int is accepted, including zero and negatives, because no range check is made here.
         */
        public Params(int id) {
            this.id = id;
        }

        public final int getId() { return this.id; }
    }

    @Override
    protected Single<Result<CachedProgress>> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.getProgressPage(params.getId());
    }
}
