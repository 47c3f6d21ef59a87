/*
 * Wraps the settings repository's getUsers result, a Single list of User, in an ObservableUseCase
 * with no real input. Unlike most of its siblings, this class is not final and takes the
 * repository as its first constructor argument.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class LoadHighlightsUseCase extends ObservableUseCase<List<? extends User>, Void> {

    private final SettingsRepository repository;

    public LoadHighlightsUseCase(SettingsRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The checks follow constructor-argument order, so a null repository is reported before a
        // null executor. super(...) has already run by this point.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Single<List<User>> buildUseCaseObservable(Void _null) {
        return repository.getUsers();
    }

}
