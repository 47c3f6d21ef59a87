package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class LoadPageUseCaseFactory implements c_2<LoadPageUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<SettingsRepository> repositoryProvider;

    public LoadPageUseCaseFactory(
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider,
        a<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. Each call creates a separate factory around the same
     * providers.
     */
    public static LoadPageUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<SettingsRepository> repositoryProvider){
        return new LoadPageUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Builds a fresh LoadPageUseCase per call and asks every provider again. Providers are not
     * checked in the constructor, so a null one fails only here.
     */
    @Override
    public LoadPageUseCase get() {
        return
    new LoadPageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
