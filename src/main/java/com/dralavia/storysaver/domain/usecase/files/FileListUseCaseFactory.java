/*
 * Lets dagger obtain SelectPath instances from providers of a ProgressRepository, a ThreadExecutor
 * and a PostExecutionThread. The providers are only stored at construction. On every call, get
 * resolves each one and passes the values to a new SelectPath.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileListUseCaseFactory implements Factory<SelectPath> {
    private final Provider<ProgressRepository> fileRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public FileListUseCaseFactory(Provider<ProgressRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SelectPath get() {
        // SelectPath receives the repository first and the two threading values after it, unlike
        // FileDeleteUseCase, which takes the repository last.
        return new SelectPath(fileRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    /**
     * Same as calling the constructor with the three providers in repository-first order.
     */
    public static FileListUseCaseFactory create(Provider<ProgressRepository> fileRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new FileListUseCaseFactory(fileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
