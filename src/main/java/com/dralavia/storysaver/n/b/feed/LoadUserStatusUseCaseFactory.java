/*
 * Dagger factory for LoadUserStatusUseCase. It stores the repository, thread executor and
 * post-execution thread providers, and on every get() resolves them and builds a new use case.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUserStatusUseCaseFactory implements Factory<LoadUserStatusUseCase> {
    /**
     * As in LoadUserStatusUseCase's constructor, the repository comes first here. The three
     * provider types differ, so a wrong order in the constructor call would not compile.
     */
    private final Provider<SettingsRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public LoadUserStatusUseCaseFactory(
        Provider<SettingsRepository> repositoryProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Forwards the providers unchanged to the constructor, keeping the repository-first order.
     */
    public static LoadUserStatusUseCaseFactory create(Provider<SettingsRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider){
        return new LoadUserStatusUseCaseFactory(repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public LoadUserStatusUseCase get() {
        // Returns a new instance each time. The providers alone decide whether the repository or
        // the executors are shared between instances.
        return
    new LoadUserStatusUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }
}
