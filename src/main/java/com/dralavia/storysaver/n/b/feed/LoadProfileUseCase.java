package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import e.a.q;

import g.s;
import g.y.b.f_2;

public final class LoadProfileUseCase extends ObservableUseCase<SortOrder, s> {

    private final SettingsRepository repository;

    public LoadProfileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
        f_2.c(repository, "repository");
        this.repository = repository;
    }

    /**
     * Emits the stored SortOrder from getSortOrder. The unit argument is ignored, and no other
     * data is read here.
     */
    @Override
    protected q<SortOrder> buildUseCaseObservable(s _void) {
        return repository.getSortOrder();
    }
}
