package com.dralavia.storysaver.domain.usecase.impl;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.MediaRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;
import e.a.b_2;
import g.y.b.f_2;

public class LoginUseCase extends UseCase<LoginUseCase.LoginParams> {
    /**
     * Immutable holder for the cookie string, which reaches the repository unchanged.
     */
    public static final class LoginParams {
        private final String cookie;

        public LoginParams( String cookie) {
            f_2.c( cookie, "cookie");
            this.cookie = cookie;
        }

        public final String getCookie() {
            return this.cookie;
        }
    }

    private final MediaRepository repository;

    public LoginUseCase( MediaRepository repository, ThreadExecutor threadExecutor,  PostExecutionThread postExecutionThread) {
        super( threadExecutor, postExecutionThread);
        f_2.c( repository, "repository");
        f_2.c( threadExecutor, "threadExecutor");
        f_2.c( postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected b_2 buildUseCaseObservable( LoginParams params) {
        f_2.c( params, "params");
        // The cookie value goes to deleteMedia as is; no parsing or validation happens in this
        // class.
        return this.repository.deleteMedia( params.getCookie());
    }
}
