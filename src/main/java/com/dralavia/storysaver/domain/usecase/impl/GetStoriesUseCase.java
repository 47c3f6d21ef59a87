/*
 * Use case with no parameters that takes lists of Account from the repository's getAllMedia as a
 * Flowable and hands them to the SingleUseCase base, together with the injected schedulers.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Account;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import io.reactivex.Flowable;

public class GetStoriesUseCase extends SingleUseCase<List<? extends Account>, Void> {
    private final MediaRepository repository;

    public GetStoriesUseCase(MediaRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Flowable<List<Account>> buildUseCaseObservable( Void params) {
        return this.repository.getAllMedia();
    }
}
