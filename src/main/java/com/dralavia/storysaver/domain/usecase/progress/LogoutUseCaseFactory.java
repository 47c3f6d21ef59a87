/*
 * Dagger factory that builds LogoutUseCase from three injected providers. get() asks each provider
 * for a value, in the constructor's argument order, and hands the values to a new use case. The
 * factory keeps no other state.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
    /**
     * Providers are stored as given, without null checks. A null provider fails only when get()
     * dereferences it.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ProgressRepository> repositoryProvider;

    public LogoutUseCaseFactory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<ProgressRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the providers in the same order.
     */
    public static LogoutUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProgressRepository> repositoryProvider){
        return new LogoutUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public LogoutUseCase get() {
        // A new LogoutUseCase is built on every call. Whether the executors and repository are
        // shared between those instances depends only on what the providers return.
        return
    new LogoutUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
