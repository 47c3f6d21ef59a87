/*
 * Retrieves the Media list for a tag name through TagRepository.getTagMedia, delivered as a Single
 * that emits the whole list once or fails. The executor and post-execution thread are passed to
 * the ObservableUseCase base.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.repository2.TagRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public final class TagMediaUseCase extends ObservableUseCase<List<Media>, TagMediaUseCase.TagMediaParams> {

    /**
     * Holds just the tag name, stored without checks. It has the same shape as TagDetailParams but
     * is a separate type, so the two are not interchangeable.
     */
    public static final class TagMediaParams {
        private final String tagName;

        public TagMediaParams(String tagName) {
            this.tagName = tagName;
        }

        public String getTagName() {
            return tagName;
        }
    }

    private final TagRepository tagRepository;

    public TagMediaUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = repository;
    }

    @Override
    protected Single<List<Media>> buildUseCaseObservable(TagMediaUseCase.TagMediaParams params) {
        return tagRepository.getTagMedia(params.getTagName());
    }

}
