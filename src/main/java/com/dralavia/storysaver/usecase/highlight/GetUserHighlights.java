/*
 * Fetches a Single list of Highlight for one user id by calling CommentRepository.getComments and
 * returning its Single unchanged. The repository is the only state and is set once at
 * construction, and the executors are passed up to the superclass.
 */
package com.dralavia.storysaver.usecase.highlight;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Highlight;
import com.dralavia.storysaver.repository2.CommentRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public class GetUserHighlights extends ObservableUseCase<List<Highlight>, GetUserHighlights.GetUserHighlightsParams> {

    private final CommentRepository repository;

    public GetUserHighlights(CommentRepository repository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.repository = repository;
    }

    @Override
    protected Single<List<Highlight>> buildUseCaseObservable(GetUserHighlightsParams params) {
        return this.repository.getComments(params.getUserId());
    }

    /**
     * Immutable holder whose single final user id is set once in the constructor, with no
     * validation.
     */
    public static final class GetUserHighlightsParams {

        private final String userId;

        public GetUserHighlightsParams(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
