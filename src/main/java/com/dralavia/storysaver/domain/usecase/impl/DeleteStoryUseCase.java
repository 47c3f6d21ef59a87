package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import e.a.b_2;
import g.y.b.f_2;

/**
 * Unlike the sibling use cases, the constructor takes both executors first and the repository
 * last.
 */
public final class DeleteStoryUseCase extends UseCase<DeleteStoryUseCase.DeleteStoryParams> {
    private final MediaRepository repository;

    public static final class DeleteStoryParams {
        private String id;

        public final String getId() {
            return this.id;
        }
    }

    public DeleteStoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MediaRepository repository) {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected b_2 buildUseCaseObservable(DeleteStoryParams params) {
        f_2.c(params, "params");
        // The id is read from params at build time and forwarded to markMediaSaved without any
        // check here.
        return this.repository.markMediaSaved(params.getId());
    }
}
