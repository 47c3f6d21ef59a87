package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.UserPage;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;

import g.s;
import g.y.b.f_2;

public final class LoadFeedUseCase extends ObservableUseCase<UserPage, s> {

    private final SettingsRepository repository;

    public LoadFeedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }

    /**
     * Takes no real input and ignores the unit argument. Unlike LoadPageUseCase, it reads
     * getCurrentProfile instead of paging with a cursor.
     */
    @Override
    protected q<UserPage> buildUseCaseObservable(s _void) {
        return repository.getCurrentProfile();
    }

}
