/*
 * Builds GetThemeUseCase2 instances from three providers for dependency injection. Each call to
 * get pulls the thread executor, the post-execution thread and PreferencesHelper from their
 * providers, so every call returns a new use case.
 */
package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetThemeUseCaseFactory implements Factory<GetThemeUseCase2> {

    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * The providers are stored without null checks, so a null provider only shows up when get
     * calls it.
     */
    public GetThemeUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        super();
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * Static entry point that only wraps the constructor, taking the arguments in the same order.
     */
    public static GetThemeUseCaseFactory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new GetThemeUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, preferencesHelperProvider);
    }

    @Override
    public GetThemeUseCase2 get() {
        return new GetThemeUseCase2(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.preferencesHelperProvider.get());
    }
}
