/*
 * Streams the stored items from the progress repository as a Flowable of Stored lists. Scheduling
 * is left to the SingleUseCase base class, which receives the two executors passed in here.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Stored;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.Flowable;

public class GetItems extends SingleUseCase<List<? extends Stored>, Void> {
    private final ProgressRepository repository;


    public GetItems(ProgressRepository progressRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // These checks follow super because Java needs the super call first; each one throws if
        // its argument is null.
        Intrinsics.checkParameterIsNotNull(progressRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = progressRepository;
    }


    /**
     * The Void argument is never read, so callers may pass null; each call asks the repository for
     * a new Flowable.
     */
    @Override
    protected Flowable<List<Stored>> buildUseCaseObservable(Void params) {
        return repository.getStoredItems();
    }
}
