/*
 * Dagger Factory for GetDownloadUrlUseCase, holding Providers for the repository and both
 * scheduler sources. The constructor and create only store them. Each get call draws one instance
 * from each Provider and constructs a new use case, so this class keeps no instance between calls.
 * Whether two use cases share a repository depends on the bindings behind the Providers.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDownloadUrlUseCaseFactory implements Factory<GetDownloadUrlUseCase> {
    private final Provider<MediaRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetDownloadUrlUseCaseFactory(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static GetDownloadUrlUseCaseFactory create(Provider<MediaRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetDownloadUrlUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetDownloadUrlUseCase get() {
        // The arguments match the use case constructor's order: repository, thread executor,
        // post-execution thread.
        return new GetDownloadUrlUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
