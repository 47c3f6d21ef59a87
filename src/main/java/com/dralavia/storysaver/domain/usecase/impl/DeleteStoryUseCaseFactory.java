/*
 * Dagger Factory for DeleteStoryUseCase. Its Providers are stored in the same order as that use
 * case's constructor, with the repository last. get asks each Provider for an instance and
 * constructs a new use case on every call, with no caching here. Any sharing comes from how the
 * Providers are bound.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteStoryUseCaseFactory implements Factory<DeleteStoryUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<MediaRepository> repositoryProvider;

    public DeleteStoryUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MediaRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point with the same effect as the constructor, taking the same argument order.
     */
    public static DeleteStoryUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MediaRepository> repositoryProvider) {
        return new DeleteStoryUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public DeleteStoryUseCase get() {
        // Thread executor, post-execution thread, then repository; because the three types differ,
        // passing them in the wrong order would not compile.
        return new DeleteStoryUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
    }
}
