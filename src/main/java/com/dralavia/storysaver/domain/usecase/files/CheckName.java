package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;
import g.y.b.f_2;

/**
 * Final use case that asks the repository whether progress is saved under a name, yielding a
 * Boolean.
 */
public final class CheckName extends ObservableUseCase<Boolean, CheckName.Params> {
    private final ProgressRepository repository;


    public CheckName(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)  {
        super(threadExecutor, postExecutionThread);
        f_2.c(progressRepository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected q<Boolean> createSingle(Params params) {
        f_2.c(params, "params");
        // The name is read from params and passed unchanged to isProgressSaved.
        return repository.isProgressSaved(params.getName());
    }


    public static final class Params {
        private String name;


        public final String getName() {
            return name;
        }
    }
}
