/*
 * Dagger factory for SetDownloadTypeUseCase. It keeps providers for the thread executor, the
 * post-execution thread and the settings repository, and on each get() resolves them in
 * constructor order to build a new use case.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDownloadTypeUseCaseFactory implements Factory<SetDownloadTypeUseCase> {
    /**
     * Stored as given, with no null check. A null provider fails only when get() calls it.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<SettingsRepository> repositoryProvider;

    public SetDownloadTypeUseCaseFactory(
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider,
        Provider<SettingsRepository> repositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static SetDownloadTypeUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<SettingsRepository> repositoryProvider){
        return new SetDownloadTypeUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public SetDownloadTypeUseCase get() {
        // A new SetDownloadTypeUseCase is built on every call. Only the repository provider
        // determines whether this write reaches the same repository instance that
        // LoadProfileUseCase reads.
        return
    new SetDownloadTypeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    }
}
