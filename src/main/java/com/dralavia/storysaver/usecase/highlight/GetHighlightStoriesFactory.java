/*
 * A Dagger factory that makes a new GetHighlightStories on each get() call from three stored
 * providers. Those providers supply a CommentRepository, the thread executor and the
 * post-execution thread, and each is queried only when get() runs.
 */
package com.dralavia.storysaver.usecase.highlight;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHighlightStoriesFactory implements Factory<GetHighlightStories> {
    private final Provider<CommentRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Only stores the providers and asks none of them for a value. A null provider therefore goes
     * unnoticed until get().
     */
    public GetHighlightStoriesFactory(Provider<CommentRepository> repositoryProvider,
                                   Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Same as the constructor. The repository provider comes first, then the two executor
     * providers.
     */
    public static GetHighlightStoriesFactory create(Provider<CommentRepository> repositoryProvider,
                                                 Provider<ThreadExecutor> threadExecutorProvider,
                                                 Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetHighlightStoriesFactory(repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Each call pulls from every provider and returns a fresh GetHighlightStories. Whether
     * instances share a repository or executor depends on how those providers are bound.
     */
    @Override
    public GetHighlightStories get() {
        return new GetHighlightStories(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

}
