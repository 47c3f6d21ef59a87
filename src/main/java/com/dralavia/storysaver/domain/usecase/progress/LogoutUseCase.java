/*
 * Wraps the progress repository's clearAll call as a use case that needs no input and yields a
 * Completable. The executors go to the UseCase base class, which runs the work.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCase extends UseCase<Unit> {

    private final ProgressRepository repository;

    public LogoutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         ProgressRepository repository) {
        super(threadExecutor, postExecutionThread);
        // Java requires super(...) first, so the base class receives both executors before they
        // are null-checked. A null argument throws here, and the repository is stored only after
        // all three checks pass.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(Unit _void) {
        // The Unit argument is never read, and the repository's Completable is returned unchanged.
        return repository.clearAll();
    }
}
