package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import e.a.b_2;
import g.y.b.f_2;

public class SaveCookieUseCase extends UseCase<SaveCookieUseCase.SaveCookieParams> {
    /**
     * Immutable holder; the cookie string is handed to the repository as is, with no trimming or
     * format check.
     */
    public static final class SaveCookieParams {
        private final String cookie;

        public SaveCookieParams( String cookie) {
            f_2.c( cookie, "cookie");
            this.cookie = cookie;
        }

        public final String getCookie() {
            return this.cookie;
        }
    }

    private final MediaRepository repository;

    public SaveCookieUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        f_2.c( repository, "repository");
        f_2.c( threadExecutor, "threadExecutor");
        f_2.c( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected b_2 buildUseCaseObservable( SaveCookieParams params) {
        f_2.c( params, "params");
        // The cookie text goes to markMediaDeleted unchanged; this class does no parsing of it.
        return this.repository.markMediaDeleted( params.getCookie());
    }
}
