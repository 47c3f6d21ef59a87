/*
 * Use case that takes a numeric id and completes when the Completable from the repository's
 * deleteMediaOlderThan, given that id, finishes. The id travels in an immutable DeleteRecordParams
 * holder that the caller builds and passes to execute.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class DeleteRecordUseCase extends UseCase<DeleteRecordUseCase.DeleteRecordParams> {
    /**
     * Holds a primitive long, so the id cannot be null; any value, including zero or a negative
     * number, is passed through unchanged.
     */
    public static final class DeleteRecordParams {
        private final long id;

        public DeleteRecordParams(long id) {
            this.id = id;
        }

        public final long getId() {
            return this.id;
        }
    }

    private final MediaRepository repository;

    public DeleteRecordUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable( DeleteRecordParams params) {
        // UseCase.execute builds the Completable on the calling thread, so null params throw from
        // execute itself instead of reaching the observer's onError.
        Intrinsics.checkParameterIsNotNull( params, "params");
        return this.repository.deleteMediaOlderThan( params.getId());
    }
}
