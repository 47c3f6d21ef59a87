package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import d.b.c_2;

import f.a.a;

public final class LogoutUseCaseFactory implements c_2<LogoutUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<ProgressRepository> repositoryProvider;

    public LogoutUseCaseFactory(
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider,
        a<ProgressRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. Each call builds a separate factory, and no instances
     * are shared.
     */
    public static LogoutUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<ProgressRepository> repositoryProvider){
        return new LogoutUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Returns a new LogoutUseCase on every call. The constructor stores the providers unchecked,
     * so a null provider only fails here, when get() is called on it.
     */
    @Override
    public LogoutUseCase get() {
        return
    new LogoutUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
