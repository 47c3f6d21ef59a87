/*
 * Supplies dagger with TagListUseCase objects built from a ThreadExecutor, a PostExecutionThread
 * and a TagRepository provider. The factory only holds the providers until get is called. Each
 * call then resolves all three and constructs a separate use case from the results.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagListUseCaseFactory implements Factory<TagListUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    /**
     * Providers are taken in executor, post-execution thread, repository order, the same order the
     * TagListUseCase constructor uses.
     */
    public TagListUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
    }

    @Override
    public TagListUseCase get() {
        return new TagListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tagRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor, same argument order.
     */
    public static TagListUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        return new TagListUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, tagRepositoryProvider);
    }
}
