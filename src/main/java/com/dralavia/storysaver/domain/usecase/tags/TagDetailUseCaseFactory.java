/*
 * Lets dagger create TagDetailUseCase instances from providers of a ThreadExecutor, a
 * PostExecutionThread and a TagRepository. The providers are stored at construction and resolved
 * on each get call, which returns a new use case every time rather than reusing one.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDetailUseCaseFactory implements Factory<TagDetailUseCase> {
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<TagRepository> tagRepositoryProvider;

    /**
     * Argument order is executor, post-execution thread, tag repository, which matches the
     * TagDetailUseCase constructor.
     */
    public TagDetailUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.tagRepositoryProvider = tagRepositoryProvider;
    }

    @Override
    public TagDetailUseCase get() {
        return new TagDetailUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tagRepositoryProvider.get());
    }

    /**
     * Static wrapper around the constructor with the same provider order.
     */
    public static TagDetailUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TagRepository> tagRepositoryProvider) {
        return new TagDetailUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, tagRepositoryProvider);
    }
}
