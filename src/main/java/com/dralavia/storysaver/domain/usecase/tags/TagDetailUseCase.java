/*
 * Loads a TagPostsInfo for one tag name by calling TagRepository.getTagPosts and returns it as a
 * Single, so subscribers get exactly one value or an error. The threading values go to the
 * ObservableUseCase base unchanged.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.TagPostsInfo;
import com.dralavia.storysaver.repository2.TagRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

public final class TagDetailUseCase extends ObservableUseCase<TagPostsInfo, TagDetailUseCase.TagDetailParams> {

    /**
     * Wraps only the tag name, stored as given with no trimming or null check.
     */
    public static final class TagDetailParams {
        private final String tagName;

        public TagDetailParams(String tagName) {
            this.tagName = tagName;
        }

        public String getTagName() {
            return tagName;
        }
    }

    private final TagRepository tagRepository;

    public TagDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = repository;
    }

    @Override
    protected Single<TagPostsInfo> buildUseCaseObservable(TagDetailParams params) {
        // Unlike TagPageUseCase, no paging value is passed here, only the name.
        return tagRepository.getTagPosts(params.getTagName());
    }

}
