package com.dralavia.storysaver.theme;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository.PreferencesHelper;

import d.b.c_2;

/**
 * Builds a new GetThemeUseCase2 on every get call, taking a fresh value from each of the three
 * providers.
 */
public final class GetThemeUseCaseFactory implements c_2<GetThemeUseCase2> {

    private final f.a.a<PostExecutionThread> postExecutionThreadProvider;
    private final f.a.a<PreferencesHelper> preferencesHelperProvider;
    private final f.a.a<ThreadExecutor> threadExecutorProvider;

    public GetThemeUseCaseFactory(f.a.a<ThreadExecutor> threadExecutorProvider, f.a.a<PostExecutionThread> postExecutionThreadProvider, f.a.a<PreferencesHelper> preferencesHelperProvider) {
        super();
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static GetThemeUseCaseFactory create(f.a.a<ThreadExecutor> threadExecutorProvider, f.a.a<PostExecutionThread> postExecutionThreadProvider, f.a.a<PreferencesHelper> preferencesHelperProvider) {
        return new GetThemeUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, preferencesHelperProvider);
    }

    @Override
    public GetThemeUseCase2 get() {
        // Arguments must follow the constructor's order: thread executor, post-execution thread,
        // then preferences helper.
        return new GetThemeUseCase2(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.preferencesHelperProvider.get());
    }
}
