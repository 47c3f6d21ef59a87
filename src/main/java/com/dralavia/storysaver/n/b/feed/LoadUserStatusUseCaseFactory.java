package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class LoadUserStatusUseCaseFactory implements c_2<LoadUserStatusUseCase> {
    private final a<SettingsRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Provider order mirrors the use case constructor, with the repository before the executors.
     * The provider types differ, so swapping them would not compile.
     */
    public LoadUserStatusUseCaseFactory(
        a<SettingsRepository> repositoryProvider,
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static LoadUserStatusUseCaseFactory create(a<SettingsRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider){
        return new LoadUserStatusUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Returns a new instance on every call, and nothing is cached. An unchecked null provider
     * fails only here.
     */
    @Override
    public LoadUserStatusUseCase get() {
        return
    new LoadUserStatusUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
