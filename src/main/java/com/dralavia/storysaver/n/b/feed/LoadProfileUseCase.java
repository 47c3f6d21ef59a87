/*
 * Reads the current SortOrder through the settings repository's getSortOrder and exposes it as an
 * ObservableUseCase that takes no input. The value is later written back through setSortOrder by
 * SetDownloadTypeUseCase on the same repository type.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadProfileUseCase extends ObservableUseCase<SortOrder, Unit> {

    private final SettingsRepository repository;

    public LoadProfileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        // These checks run after super(...), since Java requires that call first. A null argument
        // throws before the repository is stored.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Single<SortOrder> buildUseCaseObservable(Unit _void) {
        // The Unit argument is ignored, and the repository's Single is returned unchanged.
        return repository.getSortOrder();
    }
}
