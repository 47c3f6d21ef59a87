/*
 * Use case with no parameters whose Boolean result is the Single returned by the repository's
 * isMediaEnabled, handed to the ObservableUseCase base together with the injected schedulers.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class IsLoggedInUseCase extends ObservableUseCase<Boolean, Void>
{
    private final MediaRepository repository;

    public IsLoggedInUseCase(MediaRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Void params)
    {
        // No local logic decides the Boolean; true or false comes only from the repository's
        // Single, and a failure there is passed on unchanged.
        return this.repository.isMediaEnabled();
    }
}
