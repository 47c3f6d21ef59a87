/*
 * Use case that takes a cookie string and completes with the Completable returned by the
 * repository's deleteMedia for that string. The cookie is held in an immutable LoginParams holder
 * that rejects null when it is constructed.
 */
package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public class LoginUseCase extends UseCase<LoginUseCase.LoginParams> {
    public static final class LoginParams {
        private final String cookie;

        public LoginParams( String cookie) {
            Intrinsics.checkParameterIsNotNull( cookie, "cookie");
            this.cookie = cookie;
        }

        public final String getCookie() {
            return this.cookie;
        }
    }

    private final MediaRepository repository;

    public LoginUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull( repository, "repository");
        Intrinsics.checkParameterIsNotNull( threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable( LoginParams params) {
        // UseCase.execute builds the Completable on the calling thread, so null params throw from
        // execute itself rather than reaching the observer.
        Intrinsics.checkParameterIsNotNull( params, "params");
        // The cookie text is forwarded as is, without trimming or validation, so an empty string
        // reaches deleteMedia unchanged.
        return this.repository.deleteMedia( params.getCookie());
    }
}
