/*
 * A Dagger factory that creates a new RemoveFavorite on every get() call. It uses three stored
 * providers for the repository, thread executor and post-execution thread, and asks them for
 * values only when get() runs.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavoriteFactory implements Factory<RemoveFavorite> {
    private final Provider<HighlightRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public RemoveFavoriteFactory(Provider<HighlightRepository> repositoryProvider,
                          Provider<ThreadExecutor> threadExecutorProvider,
                          Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Equivalent to the constructor, with no validation of the providers. A null one shows up only
     * at get().
     */
    public static RemoveFavoriteFactory create(Provider<HighlightRepository> repositoryProvider,
                                  Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new RemoveFavoriteFactory(repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Asks each provider again on every call and returns a fresh RemoveFavorite. The arguments
     * follow that constructor's order, with the repository first, then the thread executor, then
     * the post-execution thread.
     */
    @Override
    public RemoveFavorite get() {
        return new RemoveFavorite(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
