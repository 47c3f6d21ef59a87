package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import e.a.b_2;

import g.s;
import g.y.b.f_2;

/**
 * Clears stored progress data. The unit argument is never read, so callers can pass any value of
 * that type.
 */
public final class LogoutUseCase extends UseCase<s> {

    private final ProgressRepository repository;

    public LogoutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         ProgressRepository repository) {
        // Java requires super(...) first, so the superclass receives both executors before the
        // checks on the later lines run.
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }

    /**
     * This method adds no scheduling or error handling of its own. The result is exactly what
     * repository.clearAll() returns.
     */
    @Override
    protected b_2 buildUseCaseObservable(s _void) {
        return repository.clearAll();
    }
}
