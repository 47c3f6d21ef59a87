package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoadPageUseCase. It holds providers for the thread executor, the
 * post-execution thread and the settings repository, and on each get() resolves all three in
 * constructor order to build a new use case.
 */
public final class LoadPageUseCaseFactory implements Factory<LoadPageUseCase> {
    /**
     * These fields are stored without null checks. A missing provider fails only when get() is
     * called.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<SettingsRepository> repositoryProvider;

    public LoadPageUseCaseFactory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static shorthand for the constructor, with the providers in the same order.
     */
    public static LoadPageUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SettingsRepository> repositoryProvider){
        return new LoadPageUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public LoadPageUseCase get() {
        // Every call returns a new LoadPageUseCase. Shared dependencies, if any, come only from
        // the providers themselves.
        return
    new LoadPageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
