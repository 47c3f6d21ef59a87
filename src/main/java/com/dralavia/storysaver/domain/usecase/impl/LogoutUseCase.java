/*
 * Use case with no parameters whose work is the Completable returned by the repository's
 * resetMedia, run through UseCase.execute on the injected schedulers.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class LogoutUseCase extends UseCase<Void> {
    private final MediaRepository repository;

    public LogoutUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable( Void params) {
        // Params is Void and always null; each execute call gets a new Completable from
        // resetMedia, so every run repeats the repository call.
        return this.repository.resetMedia();
    }
}
