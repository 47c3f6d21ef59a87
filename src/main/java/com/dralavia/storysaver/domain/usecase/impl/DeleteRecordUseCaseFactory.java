/*
 * Dagger Factory for DeleteRecordUseCase. It keeps three Providers and only stores them at
 * construction. Every get call pulls an instance from each Provider and builds a fresh use case,
 * so callers never receive a cached instance from this class. Sharing of the underlying repository
 * or schedulers comes only from the Provider bindings.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteRecordUseCaseFactory implements Factory<DeleteRecordUseCase> {
    private final Provider<MediaRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public DeleteRecordUseCaseFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static DeleteRecordUseCaseFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new DeleteRecordUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public DeleteRecordUseCase get() {
        // The order is repository, thread executor, post-execution thread, matching the
        // DeleteRecordUseCase constructor.
        return new DeleteRecordUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
