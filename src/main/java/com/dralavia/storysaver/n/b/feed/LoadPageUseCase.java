/*
 * Loads one UserPage through the settings repository's getProfile, keyed by an end cursor that
 * arrives in the nested LoadPageParams holder. The use case keeps no paging state, so callers must
 * supply every cursor themselves.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPageUseCase extends ObservableUseCase<UserPage, LoadPageUseCase.LoadPageParams> {

    private final SettingsRepository repository;

    public LoadPageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        // Java requires super(...) first, so these checks run after the base class already holds
        // the executors. Any null argument throws before the repository field is set.
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Single<UserPage> buildUseCaseObservable(LoadPageParams params) {
        // A null params object throws here, before the repository is asked for anything.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.getProfile(params.getEndCursor());
    }

    /**
     * Immutable cursor holder. Its constructor rejects null, so getEndCursor never returns null,
     * but an empty string is accepted and passed to getProfile unchanged.
     */
    public static final class LoadPageParams {
        private final String endCursor;

        public LoadPageParams(String endCursor) {
            Intrinsics.checkParameterIsNotNull(endCursor, "endCursor");
            this.endCursor = endCursor;
        }

        public final String getEndCursor() {
            return endCursor;
        }
    }
}
