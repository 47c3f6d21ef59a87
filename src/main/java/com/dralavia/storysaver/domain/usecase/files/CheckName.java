/*
 * Asks the progress repository whether progress is saved under a name and returns that answer as a
 * Single<Boolean>. The caller fills a Params through setName, and the ObservableUseCase base class
 * runs buildUseCaseObservable with the executors given here.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CheckName extends ObservableUseCase<Boolean, CheckName.Params> {
    private final ProgressRepository repository;


    public CheckName(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)  {
        super(threadExecutor, postExecutionThread);
        // Java requires the super call first, so the executors reach the base class before these
        // checks; each check throws if its argument is null.
        Intrinsics.checkParameterIsNotNull(progressRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.isProgressSaved(params.getName());
    }


    public static final class Params {
        /**
         * Stays null until setName is called, and is handed to isProgressSaved as it stands.
         */
        private String name;


        public final String getName() {
            return name;
        }


        public final void setName(String name) {
            this.name = name;
        }
    }
}
