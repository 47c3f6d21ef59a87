package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class LoadProfileUseCaseFactory implements c_2<LoadProfileUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<SettingsRepository> repositoryProvider;

    public LoadProfileUseCaseFactory(
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider,
        a<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. A separate factory results from each call.
     */
    public static LoadProfileUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<SettingsRepository> repositoryProvider){
        return new LoadProfileUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Builds a new LoadProfileUseCase per call and asks each provider again. A null provider only
     * surfaces here.
     */
    @Override
    public LoadProfileUseCase get() {
        return
    new LoadProfileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
