/*
 * Exposes HighlightRepository.getHighlights as a use case that takes no input and yields a Single
 * list of Favorite. It calls getHighlights, not the getHighlightsList method that GetFavoriteUsers
 * uses. The repository, set in the constructor, is its only state.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Favorite;
import com.dralavia.storysaver.repository2.HighlightRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public final class GetFavorites extends ObservableUseCase<List<Favorite>, Void> {

    private final HighlightRepository repository;

    /**
     * Takes the executors first and the repository last, unlike the other use cases here.
     * GetFavoritesFactory passes its arguments in this same order.
     */
    public GetFavorites(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        HighlightRepository repository) {
        super(threadExecutor, postExecutionThread);

        this.repository = repository;
    }

    @Override
    protected Single<List<Favorite>> buildUseCaseObservable(Void Params) {
        return this.repository.getHighlights();
    }
}
