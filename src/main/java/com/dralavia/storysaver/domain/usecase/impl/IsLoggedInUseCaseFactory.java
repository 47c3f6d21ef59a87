package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import d.b.c_2;
import f.a.a;

/**
 * Builds a new IsLoggedInUseCase on every get call; nothing is cached here, so each caller gets
 * its own instance.
 */
public final class IsLoggedInUseCaseFactory implements c_2<IsLoggedInUseCase> {
    private final a<MediaRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    public IsLoggedInUseCaseFactory(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static IsLoggedInUseCaseFactory create(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        return new IsLoggedInUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public IsLoggedInUseCase get() {
        // Each provider is queried per get, in the constructor's argument order: repository,
        // thread executor, then post-execution thread.
        return new IsLoggedInUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
