/*
 * Lets dagger build FileDeleteUseCase objects on demand from providers of a ThreadExecutor, a
 * PostExecutionThread and a ProgressRepository. Construction only stores the providers. Each get
 * call reads all three and creates a new use case, so two calls give two separate instances.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDeleteUseCaseFactory implements Factory<FileDeleteUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ProgressRepository> fileRepositoryProvider;

    /**
     * Provider order here is executor, post-execution thread, repository, which matches the
     * FileDeleteUseCase constructor.
     */
    public FileDeleteUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProgressRepository> fileRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
    }

    @Override
    public FileDeleteUseCase get() {
        return new FileDeleteUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fileRepositoryProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the providers in the same order.
     */
    public static FileDeleteUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProgressRepository> fileRepositoryProvider) {
        return new FileDeleteUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, fileRepositoryProvider);
    }
}
