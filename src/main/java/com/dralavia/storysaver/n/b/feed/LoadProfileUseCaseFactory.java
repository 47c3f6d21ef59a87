/*
 * Dagger factory for LoadProfileUseCase. It keeps providers for both executors and the settings
 * repository, then combines their values into a new use case on each get(), in the order the
 * constructor expects.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadProfileUseCaseFactory implements Factory<LoadProfileUseCase> {
    /**
     * Each provider is read again on every get() rather than once at construction. No null check
     * is applied when they are stored.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<SettingsRepository> repositoryProvider;

    public LoadProfileUseCaseFactory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static factory method equivalent to the constructor, with the same provider order.
     */
    public static LoadProfileUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SettingsRepository> repositoryProvider){
        return new LoadProfileUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public LoadProfileUseCase get() {
        // Builds a fresh LoadProfileUseCase per call. Whether the repository instance is shared
        // with other use cases depends only on the repository provider.
        return
    new LoadProfileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
