/*
 * Use case that takes a cookie string and completes with the Completable that the repository's
 * markMediaDeleted returns for it. The string is carried in SaveCookieParams, which refuses null
 * when it is constructed and cannot be changed afterwards.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class SaveCookieUseCase extends UseCase<SaveCookieUseCase.SaveCookieParams> {
    public static final class SaveCookieParams {
        private final String cookie;

        public SaveCookieParams( String cookie) {
            Intrinsics.checkParameterIsNotNull( cookie, "cookie");
            this.cookie = cookie;
        }

        public final String getCookie() {
            return this.cookie;
        }
    }

    private final MediaRepository repository;

    public SaveCookieUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable( SaveCookieParams params) {
        // The Completable is built synchronously inside execute, so null params throw there on the
        // caller's thread.
        Intrinsics.checkParameterIsNotNull( params, "params");
        // The cookie is forwarded unchanged, so an empty string reaches the repository; the
        // Completable's success or error is what the observer sees, delivered on the
        // post-execution scheduler.
        return this.repository.markMediaDeleted( params.getCookie());
    }
}
