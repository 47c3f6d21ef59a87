/*
 * A Dagger factory that builds a new GetUserHighlights on each get() call from three stored
 * providers. Those providers supply a CommentRepository, the thread executor and the
 * post-execution thread, and none is called until get() runs.
 */
package com.dralavia.storysaver.usecase.highlight;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserHighlightsFactory implements Factory<GetUserHighlights> {
    private final Provider<CommentRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetUserHighlightsFactory(Provider<CommentRepository> repositoryProvider,
                                 Provider<ThreadExecutor> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Equivalent to the constructor and does no validation, so a null provider fails only when
     * get() calls it.
     */
    public static GetUserHighlightsFactory create(Provider<CommentRepository> repositoryProvider,
                                               Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetUserHighlightsFactory(repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Every call asks each provider again and returns a fresh GetUserHighlights. The arguments
     * follow that constructor's order: repository, thread executor, post-execution thread.
     */
    @Override
    public GetUserHighlights get() {
        return new GetUserHighlights(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

}
