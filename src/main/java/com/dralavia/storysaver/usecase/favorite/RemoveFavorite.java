/*
 * Removes one stored entry by user id and returns the Completable from
 * HighlightRepository.deleteHighlight. The repository is fixed at construction, and the executors
 * are handed to the superclass.
 */
package com.dralavia.storysaver.usecase.favorite;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.HighlightRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

public class RemoveFavorite extends UseCase<RemoveFavorite.RemoveFavoriteParams> {

    private final HighlightRepository favoriteRepository;

    public RemoveFavorite(HighlightRepository favoriteRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.favoriteRepository = favoriteRepository;
    }

    @Override
    protected Completable buildUseCaseObservable(RemoveFavoriteParams params) {
        return this.favoriteRepository.deleteHighlight(params.getUserId());
    }

    /**
     * Immutable single-field holder, with no checks on the id it wraps.
     */
    public static final class RemoveFavoriteParams {

        private final String userId;

        public RemoveFavoriteParams(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
