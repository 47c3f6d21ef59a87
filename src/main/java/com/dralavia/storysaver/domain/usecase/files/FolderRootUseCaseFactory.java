/*
 * Gives dagger FolderRootUseCase objects built from providers of a ThreadExecutor, a
 * PostExecutionThread and a ProgressRepository. The constructor and create just hold the
 * providers. On every call, get asks each provider for a value and returns a freshly constructed
 * use case.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderRootUseCaseFactory implements Factory<FolderRootUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProgressRepository> fileRepositoryProvider;

    /**
     * The order executor, post-execution thread, repository mirrors the FolderRootUseCase
     * constructor, so the two must change together.
     */
    public FolderRootUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProgressRepository> fileRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    @Override
    public FolderRootUseCase get() {
        return new FolderRootUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fileRepositoryProvider.get());
    }

    /**
     * Static entry point that calls the constructor with the same providers.
     */
    public static FolderRootUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProgressRepository> fileRepositoryProvider) {
        return new FolderRootUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, fileRepositoryProvider);
    }
}
