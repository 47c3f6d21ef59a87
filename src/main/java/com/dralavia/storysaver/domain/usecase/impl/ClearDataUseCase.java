/*
 * Use case with no parameters whose work is the Completable returned by the repository's
 * clearMedia, run through UseCase.execute on the injected schedulers.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class ClearDataUseCase extends UseCase<Void> {
    private final MediaRepository repository;

    /**
     * The repository is checked for null after super runs; the two executor checks repeat the ones
     * the parent constructor already made.
     */
    public ClearDataUseCase( MediaRepository repository, ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable( Void params) {
        // Params is always null because its type is Void; clearMedia is called again on every
        // execute.
        return this.repository.clearMedia();
    }
}
