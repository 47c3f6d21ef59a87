package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class LoadFeedUseCaseFactory implements c_2<LoadFeedUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<SettingsRepository> repositoryProvider;

    public LoadFeedUseCaseFactory(
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider,
        a<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. A new factory is created on every call.
     */
    public static LoadFeedUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<SettingsRepository> repositoryProvider){
        return new LoadFeedUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Each call returns a new LoadFeedUseCase, and nothing is cached here. A null provider stored
     * by the constructor only fails at this point.
     */
    @Override
    public LoadFeedUseCase get() {
        return
    new LoadFeedUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
