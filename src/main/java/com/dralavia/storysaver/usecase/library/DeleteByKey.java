/*
 * Returns the follower repository's deleteFollower Completable for a key held in Params, run by
 * the UseCase base class with the executors given here. The key is null-checked when Params is
 * built, and params is checked again in buildUseCaseObservable.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class DeleteByKey extends UseCase<DeleteByKey.Params> {
    private final FollowerRepository repository;


    public DeleteByKey(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws on null.
        Intrinsics.checkParameterIsNotNull(followerRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    @Override
    protected Completable buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.deleteFollower(params.getKey());
    }


    public static final class Params {
        private final String key;


        /**
         * A null argument throws before key is set. After construction the key cannot change, so
         * getKey always returns the constructor's argument.
         */
        public Params(String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.key = name;
        }


        public final String getKey() {
            return key;
        }
    }
}
