package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import d.b.c_2;
import f.a.a;

/**
 * Each get yields a new DeleteRecordUseCase; the factory stores none, so callers never share an
 * instance.
 */
public final class DeleteRecordUseCaseFactory implements c_2<DeleteRecordUseCase> {
    private final a<MediaRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    public DeleteRecordUseCaseFactory(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static DeleteRecordUseCaseFactory create(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        return new DeleteRecordUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public DeleteRecordUseCase get() {
        // Providers are queried on every call, in constructor order: repository, thread executor,
        // post-execution thread.
        return new DeleteRecordUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
