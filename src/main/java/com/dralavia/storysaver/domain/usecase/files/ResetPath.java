/*
 * Returns the progress repository's deleteByUser Completable for a name carried in an immutable
 * Params, which the caller builds. The UseCase base class runs that Completable with the executors
 * given here.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class ResetPath extends UseCase<ResetPath.Params> {
    private final ProgressRepository repository;


    public ResetPath(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws on null.
        Intrinsics.checkParameterIsNotNull(progressRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected Completable buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.deleteByUser(params.getName());
    }


    public static final class Params {
        private final String name;

        /**
         * Stores name as given, with no null check, unlike the other Params constructors in these
         * files. The value is then fixed, and buildUseCaseObservable checks only params before
         * reading it.
         */
        public Params(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }
}
