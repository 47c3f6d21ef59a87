/*
 * A Dagger factory that builds a new AddFavorite on each get() call from three stored providers:
 * one for the repository, one for the thread executor and one for the post-execution thread. The
 * providers are kept at construction and are only asked for values when get() runs.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoriteFactory implements Factory<AddFavorite> {
    private final Provider<HighlightRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public AddFavoriteFactory(Provider<HighlightRepository> repositoryProvider,
                          Provider<ThreadExecutor> threadExecutorProvider,
                          Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Does the same as calling the constructor. No provider is checked here, so a null one fails
     * only later, at get().
     */
    public static AddFavoriteFactory create(Provider<HighlightRepository> repositoryProvider,
                                  Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AddFavoriteFactory(repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Each call asks every provider again and returns a fresh AddFavorite. Whether the repository
     * or executors are shared between results depends on how those providers are bound. The
     * arguments follow the AddFavorite constructor order, with the repository first.
     */
    @Override
    public AddFavorite get() {
        return new AddFavorite(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
