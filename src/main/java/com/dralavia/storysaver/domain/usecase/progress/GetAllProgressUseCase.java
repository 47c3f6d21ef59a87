/*
 * Fetches every stored progress record as a Flowable of lists, taken directly from
 * ProgressRepository.getAllProgress with no filtering or mapping. It takes no input beyond Unit,
 * passes both executors to the SingleUseCase base class and keeps only the repository.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Stream use case: it yields the list of CachedProgress again each time the repository's list
 * changes.
 */
public final class GetAllProgressUseCase extends SingleUseCase<List<? extends CachedProgress>, Unit> {
    private final ProgressRepository repository;

    public GetAllProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // The base constructor receives the executors before the null checks that follow, because
        // Java requires the super call first.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Flowable<List<CachedProgress>> buildUseCaseObservable(Unit data) {
        return this.repository.getAllProgress();
    }
}
