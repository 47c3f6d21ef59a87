package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.cache.model.CachedProgress;
import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Single use case: it yields exactly one list of CachedProgress or an error, never a stream of
 * updates.
 */
public final class GetAllProgressUseCase extends SingleUseCase<List<? extends CachedProgress>, Unit> {
    private final ProgressRepository repository;

    public GetAllProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // super runs first, so the base constructor holds the executor and thread before the null
        // checks.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Single<List<CachedProgress>> buildUseCaseSingle(Unit data) {
        // The Unit argument is never read; every call makes the same request.
        return this.repository.getAllProgress();
    }
}
