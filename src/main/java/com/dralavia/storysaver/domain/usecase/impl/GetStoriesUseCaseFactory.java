package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import d.b.c_2;
import f.a.a;

/**
 * Every get returns a new GetStoriesUseCase; this factory keeps no instance, so repeated calls
 * never share state.
 */
public final class GetStoriesUseCaseFactory implements c_2<GetStoriesUseCase> {
    private final a<MediaRepository> repositoryProvider;
    private final a<ThreadExecutor> threadExecutorProvider;
    private final a<PostExecutionThread> postExecutionThreadProvider;

    public GetStoriesUseCaseFactory(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetStoriesUseCaseFactory create(a<MediaRepository> repositoryProvider, a<ThreadExecutor> threadExecutorProvider, a<PostExecutionThread> postExecutionThreadProvider) {
        return new GetStoriesUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public GetStoriesUseCase get() {
        // Providers are read per call in constructor order: repository first, then thread executor
        // and post-execution thread.
        return new GetStoriesUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }
}
