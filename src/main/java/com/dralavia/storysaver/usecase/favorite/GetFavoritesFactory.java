/*
 * A Dagger factory that builds a new GetFavorites on each get() call from three stored providers.
 * Because GetFavorites takes its arguments in a different order from its sibling use cases, this
 * factory holds and passes them as executor, post-execution thread, then repository.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesFactory implements Factory<GetFavorites> {
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * The repository provider is stored last, mirroring its last place in the GetFavorites
     * constructor.
     */
    private final Provider<HighlightRepository> repositoryProvider;

    public GetFavoritesFactory(Provider<ThreadExecutor> threadExecutorProvider,
                          Provider<PostExecutionThread> postExecutionThreadProvider,
                          Provider<HighlightRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor, with the same argument order. Nothing is checked, so a null
     * provider fails only at get().
     */
    public static GetFavoritesFactory create(Provider<ThreadExecutor> threadExecutorProvider,
                                  Provider<PostExecutionThread> postExecutionThreadProvider,
                                  Provider<HighlightRepository> repositoryProvider) {
        return new GetFavoritesFactory(threadExecutorProvider,
                postExecutionThreadProvider,
                repositoryProvider);
    }

    /**
     * Each call pulls a value from every provider and returns a fresh GetFavorites. Putting the
     * repository anywhere but last here would not compile, because the types would not line up
     * with the constructor.
     */
    @Override
    public GetFavorites get() {
        return new GetFavorites(threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                repositoryProvider.get());
    }
}
