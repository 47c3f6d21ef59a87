/*
 * Exposes the repository's clearProgress as a use case with no input, returning its Completable
 * and adding no step of its own.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearProgressUseCase extends UseCase<Unit> {
    private final ProgressRepository repository;

    public ClearProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                ProgressRepository repository) {
        // This runs before the null checks because Java requires the super call first, so a null
        // executor reaches the base constructor before these checks can reject it.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(Unit data) {
        return this.repository.clearProgress();
    }
}
