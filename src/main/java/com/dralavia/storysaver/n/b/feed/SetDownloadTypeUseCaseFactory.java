package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class SetDownloadTypeUseCaseFactory implements c_2<SetDownloadTypeUseCase> {
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;
    private final a<SettingsRepository> repositoryProvider;

    public SetDownloadTypeUseCaseFactory(
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider,
        a<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shortcut for the constructor. Each call yields a separate factory.
     */
    public static SetDownloadTypeUseCaseFactory create(a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider, a<SettingsRepository> repositoryProvider){
        return new SetDownloadTypeUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    /**
     * Each call builds a new SetDownloadTypeUseCase and asks every provider again. A null provider
     * stored by the constructor fails only here.
     */
    @Override
    public SetDownloadTypeUseCase get() {
        return
    new SetDownloadTypeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
