package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import e.a.b_2;
import g.y.b.f_2;

public class DeleteRecordUseCase extends UseCase<DeleteRecordUseCase.DeleteRecordParams> {
    /**
     * The id is a primitive long, so it can never be null and needs no check, unlike the string
     * params elsewhere.
     */
    public static final class DeleteRecordParams {
        private final long id;

        public DeleteRecordParams(long id) {
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }
    }

    private final MediaRepository repository;

    public DeleteRecordUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        f_2.c( repository, "repository");
        f_2.c( threadExecutor, "threadExecutor");
        f_2.c( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected b_2 buildUseCaseObservable( DeleteRecordParams params) {
        f_2.c( params, "params");
        // Passed straight to deleteMediaOlderThan; zero or negative values are not filtered here.
        return this.repository.deleteMediaOlderThan( params.getId());
    }
}
