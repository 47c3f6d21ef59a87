/*
 * Use case that looks up a string for an id through the repository's getMediaPath and gives it to
 * the ObservableUseCase base as a Single<String>, together with the injected schedulers. The id is
 * carried in an immutable GetDownloadUrlParams holder.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class GetDownloadUrlUseCase extends ObservableUseCase<String, GetDownloadUrlUseCase.GetDownloadUrlParams> {
    /**
     * The constructor rejects a null id, so every holder carries a non-null string; an empty
     * string is still accepted.
     */
    public static final class GetDownloadUrlParams {
        private final String id;

        public GetDownloadUrlParams( String id) {
            Intrinsics.checkParameterIsNotNull( id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    private final MediaRepository repository;

    public GetDownloadUrlUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Single<String> buildUseCaseObservable( GetDownloadUrlParams params) {
        // Throws on null params before the repository is called.
        Intrinsics.checkParameterIsNotNull( params, "params");
        return this.repository.getMediaPath( params.getId());
    }
}
