/*
 * Returns the follower repository's clearFollowers Completable, run through the UseCase base class
 * with the executors given here. It takes no input.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class ClearCache extends UseCase<Void> {
    private final FollowerRepository repository;

    public ClearCache(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Checks follow super because Java requires that call first; each throws if its argument
        // is null.
        Intrinsics.checkParameterIsNotNull(followerRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = followerRepository;
    }

    /**
     * The Void argument is ignored, so null is fine; each call asks the repository for a new
     * Completable.
     */
    @Override
    protected Completable buildUseCaseObservable(Void params) {
        return repository.clearFollowers();
    }
}
