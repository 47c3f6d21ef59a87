/*
 * Dagger Factory for GetStoriesUseCase. The three Providers are stored by the constructor or by
 * create. A get call reads one instance from each Provider and constructs a new use case every
 * time, so nothing is cached in this class. Any reuse of the repository or schedulers across use
 * cases comes from the Provider bindings.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoriesUseCaseFactory implements Factory<GetStoriesUseCase> {
    private final Provider<MediaRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetStoriesUseCaseFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static GetStoriesUseCaseFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetStoriesUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetStoriesUseCase get() {
        // Repository, thread executor, post-execution thread: the order of the GetStoriesUseCase
        // constructor.
        return new GetStoriesUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
