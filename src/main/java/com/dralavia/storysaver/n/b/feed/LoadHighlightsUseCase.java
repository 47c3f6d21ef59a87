package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;

import g.y.b.f_2;

import java.util.List;

/**
 * The parameter type is Void, so the only value callers can pass is null.
 */
public class LoadHighlightsUseCase extends ObservableUseCase<List<? extends User>, Void> {

    private final SettingsRepository repository;

    public LoadHighlightsUseCase(SettingsRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        f_2.c(repository, "repository");
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * The argument is never read. The user list comes straight from getUsers.
     */
    @Override
    protected q<List<User>> buildUseCaseObservable(Void _null) {
        return repository.getUsers();
    }

}
