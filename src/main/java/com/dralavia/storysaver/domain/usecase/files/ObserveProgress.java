/*
 * Streams a Pair of a Long and a Boolean from the progress repository's getProgressTotal as a
 * Flowable, scheduled by the SingleUseCase base class. Like GetProgress, the constructor takes the
 * executors first and the repository last, and ObserveProgressFactory keeps that order.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ObserveProgress extends SingleUseCase<Pair<? extends Long, ? extends Boolean>, Unit> {
    private final ProgressRepository repository;


    public ObserveProgress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository)  {
        super(threadExecutor, postExecutionThread);
        // Checks come after super because Java requires that call first; each throws if its
        // argument is null, and only then is the repository stored.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }


    @Override
    protected Flowable<Pair<Long, Boolean>> buildUseCaseObservable(Unit params) {
        // The Unit argument is not read. The flow comes directly from getProgressTotal().
        return repository.getProgressTotal();
    }
}
