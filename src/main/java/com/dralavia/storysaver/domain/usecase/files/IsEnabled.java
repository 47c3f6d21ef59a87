package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;
import g.s;
import g.y.b.f_2;

/**
 * Use case that yields the repository's hasProgress() result as a Boolean.
 */
public class IsEnabled extends ObservableUseCase<Boolean, s> {
    private final ProgressRepository repository;


    public IsEnabled(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(progressRepository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected q<Boolean> createSingle(s params) {
        // The s argument is ignored. Each call to createSingle asks the repository again, and
        // nothing is cached.
        return repository.hasProgress();
    }
}
