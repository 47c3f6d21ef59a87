/*
 * Lets dagger produce TagPageUseCase instances from providers of a ThreadExecutor, a
 * PostExecutionThread and a TagRepository. Storing the providers defers resolution. Each get call
 * fetches all three values and returns a new use case built from them.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagPageUseCaseFactory implements Factory<TagPageUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    /**
     * Order is executor, post-execution thread, tag repository, which matches the TagPageUseCase
     * constructor.
     */
    public TagPageUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
    }

    @Override
    public TagPageUseCase get() {
        return new TagPageUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tagRepositoryProvider.get());
    }

    /**
     * Static form of the constructor taking the providers in the same order.
     */
    public static TagPageUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        return new TagPageUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, tagRepositoryProvider);
    }
}
