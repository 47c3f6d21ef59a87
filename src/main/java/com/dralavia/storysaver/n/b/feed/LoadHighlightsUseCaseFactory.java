/*
 * Dagger factory for LoadHighlightsUseCase. It stores the repository, thread executor and
 * post-execution thread providers, then builds a new use case from their current values on each
 * get().
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHighlightsUseCaseFactory implements Factory<LoadHighlightsUseCase> {
    /**
     * Field and argument order here put the repository first, mirroring LoadHighlightsUseCase's
     * constructor. Because the three types differ, a mismatched order would fail to compile rather
     * than silently swap values.
     */
    private final Provider<SettingsRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public LoadHighlightsUseCaseFactory(
        Provider<SettingsRepository> repositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Same as calling the constructor, with the same repository-first order.
     */
    public static LoadHighlightsUseCaseFactory create(Provider<SettingsRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
        return new LoadHighlightsUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public LoadHighlightsUseCase get() {
        // Builds a fresh instance on every call. Provider scoping alone decides whether its
        // dependencies are shared.
        return
    new LoadHighlightsUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
