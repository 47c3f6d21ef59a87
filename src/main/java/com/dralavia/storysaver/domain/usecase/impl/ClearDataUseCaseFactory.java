/*
 * Dagger Factory that builds a ClearDataUseCase from three Providers. The constructor and create
 * only store the Providers. Each get call asks every Provider for an instance and constructs a new
 * use case, so nothing is cached here. Whether the repository and schedulers are shared depends on
 * how those Providers are bound.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearDataUseCaseFactory implements Factory<ClearDataUseCase> {
    private final Provider<MediaRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ClearDataUseCaseFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ClearDataUseCaseFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ClearDataUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public ClearDataUseCase get() {
        // Arguments follow the use case constructor's order: repository, thread executor,
        // post-execution thread.
        return new ClearDataUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
