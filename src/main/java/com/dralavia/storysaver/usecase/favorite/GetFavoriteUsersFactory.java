/*
 * A Dagger factory that makes a new GetFavoriteUsers on every get() call from three stored
 * providers. Those providers supply the repository, the thread executor and the post-execution
 * thread, and each is asked for its value only when get() runs.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteUsersFactory implements Factory<GetFavoriteUsers> {
    private final Provider<HighlightRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetFavoriteUsersFactory(Provider<HighlightRepository> repositoryProvider,
                                 Provider<ThreadExecutor> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Equivalent to the constructor and does no validation. A null provider surfaces only when
     * get() later calls it.
     */
    public static GetFavoriteUsersFactory create(Provider<HighlightRepository> repositoryProvider,
                                               Provider<ThreadExecutor> threadExecutorProvider,
                                               Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetFavoriteUsersFactory(repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Each call asks all three providers anew and returns a fresh GetFavoriteUsers. The arguments
     * follow that class's constructor order, with the repository first and then the two executors,
     * so reordering either side breaks the other.
     */
    @Override
    public GetFavoriteUsers get() {
        return new GetFavoriteUsers(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
