/*
 * Fetches a Pair of a Long and a Boolean from the progress repository's getProgressCount as a
 * Single, run through the ObservableUseCase base class. Unlike most sibling use cases here, the
 * constructor takes the executors first and the repository last, and GetProgressFactory follows
 * that order.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GetProgress extends ObservableUseCase<Pair<? extends Long, ? extends Boolean>, Unit> {
    private final ProgressRepository repository;


    public GetProgress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository)  {
        super(threadExecutor, postExecutionThread);
        // Checks come after super because Java requires that call first; each throws if its
        // argument is null, and only then is the repository stored.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }


    @Override
    protected Single<Pair<Long, Boolean>> buildUseCaseObservable(Unit params) {
        // The Unit argument is not read. The value comes straight from getProgressCount().
        return repository.getProgressCount();
    }
}
