package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;

import g.y.b.f_2;

public final class LoadPageUseCase extends ObservableUseCase<UserPage, LoadPageUseCase.LoadPageParams> {

    private final SettingsRepository repository;

    public LoadPageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }

    /**
     * The cursor from params goes straight to getProfile, without trimming or validation here.
     */
    @Override
    protected q<UserPage> buildUseCaseObservable(LoadPageParams params) {
        f_2.c(params, "params");
        return repository.getProfile(params.getEndCursor());
    }

    /**
     * Immutable holder: endCursor is final and has no setter, so one params object can be reused
     * across executions.
     */
    public static final class LoadPageParams {
        private final String endCursor;

        public LoadPageParams(String endCursor) {
            f_2.c(endCursor, "endCursor");
            this.endCursor = endCursor;
        }

        public final String getEndCursor() {
            return endCursor;
        }
    }
}
