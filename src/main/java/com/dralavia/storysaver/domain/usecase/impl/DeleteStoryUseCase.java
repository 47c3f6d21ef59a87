/*
 * Use case that passes a string id to the repository's markMediaSaved and completes with the
 * returned Completable. DeleteStoryParams, unlike the holders in the other use cases, is mutable
 * and has no explicit constructor, so its id stays null until setId is called.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteStoryUseCase extends UseCase<DeleteStoryUseCase.DeleteStoryParams> {
    private final MediaRepository repository;

    /**
     * A holder can be reused by setting a new id between runs; the id is read during execute, so a
     * later setId does not change a run already started.
     */
    public static final class DeleteStoryParams {
        private String id;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }
    }

    /**
     * The repository comes last in this constructor, and its factory passes arguments in the same
     * order.
     */
    public DeleteStoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MediaRepository repository) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(DeleteStoryParams params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Only the holder is checked for null; the null id of an unset holder is passed on to
        // markMediaSaved as is.
        return this.repository.markMediaSaved(params.getId());
    }
}
