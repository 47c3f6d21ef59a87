package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import e.a.b_2;
import g.y.b.f_2;

/**
 * Params is Void, so callers pass null and it is ignored.
 */
public class ClearDataUseCase extends UseCase<Void> {
    private final MediaRepository repository;

    public ClearDataUseCase( MediaRepository repository, ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        f_2.c( repository, "repository");
        f_2.c( threadExecutor, "threadExecutor");
        f_2.c( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected b_2 buildUseCaseObservable( Void params) {
        // Returns the repository's clearMedia result directly; each execute starts it afresh.
        return this.repository.clearMedia();
    }
}
