package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import d.b.c_2;

import f.a.a;

public final class LoadHighlightsUseCaseFactory implements c_2<LoadHighlightsUseCase> {
    private final a<SettingsRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Repository first, matching the LoadHighlightsUseCase constructor. The differing provider
     * types make a swapped order fail to compile.
     */
    public LoadHighlightsUseCaseFactory(
        a<SettingsRepository> repositoryProvider,
        a<ThreadExecutor> threadExecutorProvider,
        a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static LoadHighlightsUseCaseFactory create(a<SettingsRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider){
        return new LoadHighlightsUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * A new LoadHighlightsUseCase is returned on every call. The constructor accepts providers
     * unchecked, so a null one fails only here.
     */
    @Override
    public LoadHighlightsUseCase get() {
        return
    new LoadHighlightsUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
