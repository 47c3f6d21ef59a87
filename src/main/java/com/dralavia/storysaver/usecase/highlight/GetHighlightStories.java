/*
 * Fetches a Single list of Media for one reel id by calling CommentRepository.getLikes with that
 * id and returning its result unchanged. The repository is the only state and is set once in the
 * constructor, and the executors go to the superclass.
 */
package com.dralavia.storysaver.usecase.highlight;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.repository2.CommentRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public class GetHighlightStories extends ObservableUseCase<List<Media>, GetHighlightStories.GetHighlightStoriesParams> {

    private final CommentRepository repository;

    public GetHighlightStories(CommentRepository repository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.repository = repository;
    }

    @Override
    protected Single<List<Media>> buildUseCaseObservable(GetHighlightStoriesParams params) {
        return this.repository.getLikes(params.getHighlightReelId());
    }

    /**
     * Immutable holder whose single final field is set in the constructor without checks.
     */
    public static final class GetHighlightStoriesParams {

        private final String highlightReelId;

        public GetHighlightStoriesParams(String highlightReelId) {
            this.highlightReelId = highlightReelId;
        }

        public String getHighlightReelId() {
            return highlightReelId;
        }
    }
}
