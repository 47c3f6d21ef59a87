/*
 * Exposes HighlightRepository.getHighlightsList as a use case that takes no input and yields a
 * Single list of Favorite. The repository, set in the constructor, is its only state, and the
 * executors are passed up to the superclass.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.repository2.HighlightRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public class GetFavoriteUsers extends ObservableUseCase<List<Favorite>, Void> {

    private final HighlightRepository repository;

    public GetFavoriteUsers(HighlightRepository repository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.repository = repository;
    }

    @Override
    protected Single<List<Favorite>> buildUseCaseObservable(Void Params) {

        return this.repository.getHighlightsList();
    }
}
