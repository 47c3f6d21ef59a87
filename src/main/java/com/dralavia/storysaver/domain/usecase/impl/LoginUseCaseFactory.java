package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import d.b.c_2;
import f.a.a;

/**
 * Returns a brand-new LoginUseCase from each get; no instance is cached here, so none is shared
 * between callers.
 */
public final class LoginUseCaseFactory implements c_2<LoginUseCase> {
    private final a<MediaRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    public LoginUseCaseFactory(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static LoginUseCaseFactory create(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        return new LoginUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public LoginUseCase get() {
        // The providers are read again per call, in constructor order: repository, thread
        // executor, post-execution thread.
        return new LoginUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
