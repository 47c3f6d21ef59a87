/*
 * Returns the progress repository's deleteByTag Completable for a path carried in Params, run by
 * the UseCase base class on the executors given here. Params null-checks the path at construction
 * and buildUseCaseObservable null-checks params, so neither is null when deleteByTag is called.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class SelectPath extends UseCase<SelectPath.Params> {
    private final ProgressRepository repository;


    public SelectPath(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws if its argument is null.
        Intrinsics.checkParameterIsNotNull(progressRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    /**
     * The path goes to deleteByTag untouched; a new Completable is requested on every call.
     */
    @Override
    protected Completable buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.deleteByTag(params.getPath());
    }


    /**
     * Immutable: path is final and set once in the constructor, after passing through Intrinsics.checkParameterIsNotNull.
     */
    public static final class Params {
        private final String path;


        public Params(String path) {
            Intrinsics.checkParameterIsNotNull(path, "path");
            this.path = path;
        }


        public final String getPath() {
            return path;
        }
    }
}
