/*
 * Dagger factory for LoadFeedUseCase. Each get() pulls the thread executor, the post-execution
 * thread and the settings repository from their providers and builds a fresh use case from them.
 * The order matches the use case constructor.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFeedUseCaseFactory implements Factory<LoadFeedUseCase> {
    /**
     * Held for the factory's lifetime and read on every get(). No null check is made when they are
     * stored.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<SettingsRepository> repositoryProvider;

    public LoadFeedUseCaseFactory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that simply forwards its three providers to the constructor.
     */
    public static LoadFeedUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SettingsRepository> repositoryProvider){
        return new LoadFeedUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public LoadFeedUseCase get() {
        // A new use case is created per call, so callers never share one instance through this
        // factory, although the providers may hand out shared dependencies.
        return
    new LoadFeedUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
