/*
 * Passes a name held in Params to the follower repository's saveFollower and returns the resulting
 * Completable. The UseCase base class runs it with the executors given here. The name is
 * null-checked when Params is built, so it is never null when read.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class DeleteByName extends UseCase<DeleteByName.Params> {
    private final FollowerRepository repository;


    public DeleteByName(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws if its argument is null.
        Intrinsics.checkParameterIsNotNull(followerRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    @Override
    protected Completable buildUseCaseObservable(Params params) {
        // params goes through Intrinsics.checkParameterIsNotNull before its name is read, like the constructor arguments above.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.saveFollower(params.getName());
    }


    public static final class Params {
        private final String name;


        /**
         * A null name throws here, before the field is set. The value is final, so getName returns
         * the same string for the life of this Params.
         */
        public Params(String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
        }


        public final String getName() {
            return name;
        }
    }
}
