package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;
import g.j_2;
import g.s;
import g.y.b.f_2;

/**
 * Unlike most use cases here, the constructor takes executor, post-execution thread, then
 * repository. GetProgressFactory passes them in that order.
 */
public final class GetProgress extends ObservableUseCase<j_2<? extends Long, ? extends Boolean>, s> {
    private final ProgressRepository repository;


    public GetProgress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository)  {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }


    @Override
    protected q<j_2<Long, Boolean>> createSingle(s params) {
        // The s argument is not read. The value comes straight from getProgressCount().
        return repository.getProgressCount();
    }
}
