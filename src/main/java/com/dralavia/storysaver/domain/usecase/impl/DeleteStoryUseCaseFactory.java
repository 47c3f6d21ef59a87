package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import d.b.c_2;
import f.a.a;

/**
 * Provider order here is thread executor, post-execution thread, repository, matching
 * DeleteStoryUseCase's constructor rather than the other factories.
 */
public final class DeleteStoryUseCaseFactory implements c_2<DeleteStoryUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<MediaRepository> repositoryProvider;

    public DeleteStoryUseCaseFactory(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<MediaRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteStoryUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<MediaRepository> repositoryProvider) {
        return new DeleteStoryUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public DeleteStoryUseCase get() {
        // A fresh use case per get; swapping provider order would not compile, since the three
        // types all differ.
        return new DeleteStoryUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
    }
}
