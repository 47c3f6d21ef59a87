/*
 * Dagger Factory for IsLoggedInUseCase. It holds a repository Provider and two scheduler-source
 * Providers, and the constructor and create only store them. Each get call asks every Provider for
 * an instance and constructs a new use case, so this class caches nothing. Whether results share a
 * repository instance depends on the bindings.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsLoggedInUseCaseFactory implements Factory<IsLoggedInUseCase> {
    private final Provider<MediaRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public IsLoggedInUseCaseFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static IsLoggedInUseCaseFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new IsLoggedInUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public IsLoggedInUseCase get() {
        // The arguments match the IsLoggedInUseCase constructor order: repository, thread
        // executor, post-execution thread.
        return new IsLoggedInUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
