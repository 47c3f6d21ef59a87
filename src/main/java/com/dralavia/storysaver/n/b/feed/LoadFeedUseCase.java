/*
 * Exposes the settings repository's getCurrentProfile result, a Single of UserPage, as an
 * ObservableUseCase that takes no input. The executors are passed to the base class, which handles
 * scheduling.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadFeedUseCase extends ObservableUseCase<UserPage, Unit> {

    private final SettingsRepository repository;

    public LoadFeedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        // These checks run after super(...), because Java requires that call first. A null
        // executor is therefore already held by the base class when the check throws.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Single<UserPage> buildUseCaseObservable(Unit _void) {
        // The Unit argument is unused, and the Single is returned as the repository built it.
        return repository.getCurrentProfile();
    }

}
