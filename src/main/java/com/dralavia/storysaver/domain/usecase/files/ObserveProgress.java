package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import g.j_2;
import g.s;
import g.y.b.f_2;

/**
 * The constructor takes executor, post-execution thread, then repository, unlike most use cases
 * here. ObserveProgressFactory must keep this order.
 */
public final class ObserveProgress extends SingleUseCase<j_2<? extends Long, ? extends Boolean>, s> {
    private final ProgressRepository repository;


    public ObserveProgress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository)  {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }


    @Override
    protected e.a.f_2<j_2<Long, Boolean>> createFlowable(s params) {
        // The s argument is not read. The flow comes directly from getProgressTotal().
        return repository.getProgressTotal();
    }
}
