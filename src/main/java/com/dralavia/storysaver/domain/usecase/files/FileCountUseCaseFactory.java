/*
 * Supplies dagger with ResetPath instances built from a ProgressRepository, a ThreadExecutor and a
 * PostExecutionThread. The constructor and create only store the three providers. Each get call
 * then asks every provider for a value and constructs a fresh ResetPath from them, so no instance
 * is cached here.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCountUseCaseFactory implements Factory<ResetPath> {
    private final Provider<ProgressRepository> fileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Providers are kept instead of values, so resolving the dependencies waits until get runs.
     */
    public FileCountUseCaseFactory(Provider<ProgressRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public ResetPath get() {
        // ResetPath takes the repository first, the same order SelectPath uses, so any reordering
        // here must match its constructor.
        return new ResetPath(fileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static FileCountUseCaseFactory create(Provider<ProgressRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new FileCountUseCaseFactory(fileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
