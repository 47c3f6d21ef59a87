package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;

import g.j_2;
import g.y.b.f_2;

import java.util.List;

public class LoadUserStatusUseCase extends ObservableUseCase<j_2<? extends List<? extends Media>, ? extends Boolean>, LoadUserStatusUseCase.LoadUserStatusParams> {

    private final SettingsRepository repository;

    /**
     * The repository comes first here, unlike most use cases in this package.
     * LoadUserStatusUseCaseFactory passes its providers in this same order.
     */
    public LoadUserStatusUseCase(SettingsRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(repository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Looks up followers for the userId in params. The repository's stream is returned as is.
     */
    @Override
    protected q<j_2<List<Media>, Boolean>> buildUseCaseObservable(LoadUserStatusParams params) {
        f_2.c(params, "params");
        return repository.getFollowers(params.getUserId());
    }

    /**
     * Immutable: userId is final and has no setter.
     */
    public static final class LoadUserStatusParams {
        private final String userId;

        public LoadUserStatusParams(String userId) {
            f_2.c(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return userId;
        }
    }
}
