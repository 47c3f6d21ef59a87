/*
 * Submits a list of CachedProgress to ProgressRepository.saveAllProgress and returns its Single of
 * a list. Params keeps the caller's list reference without copying it, so any later change the
 * caller makes to that list is visible through getProgressList.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveProgressListUseCase extends ObservableUseCase<List<? extends CachedProgress>, SaveProgressListUseCase.Params> {
    private final ProgressRepository repository;

    public SaveProgressListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   ProgressRepository repository) {
        // The super call comes before the null checks, as Java requires, so the base constructor
        // sees the executors unchecked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final List<CachedProgress> progressList;

        public Params(List<CachedProgress> list) {
            // Only null is rejected; an empty list is accepted and forwarded to the repository
            // unchanged.
            Intrinsics.checkParameterIsNotNull(list, "list");
            this.progressList = list;
        }

        public final List<CachedProgress> getProgressList() { return this.progressList; }
    }

    @Override
    protected Single<List<CachedProgress>> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Returns the repository's Single as is, with no mapping of the emitted list.
        return this.repository.saveAllProgress(params.getProgressList());
    }
}
