package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that yields the repository'Unit hasProgress() result as a Boolean.
 */
public class IsEnabled extends ObservableUseCase<Boolean, Unit> {
    private final ProgressRepository repository;


    public IsEnabled(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(progressRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected Single<Boolean> buildUseCaseObservable(Unit params) {
        // The Unit argument is ignored. Each call to buildUseCaseObservable asks the repository again, and
        // nothing is cached.
        return repository.hasProgress();
    }
}
