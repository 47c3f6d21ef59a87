/*
 * Requests one page of posts for a tag as a TagPostsInfo by passing a tag name and an after value
 * to TagRepository.getTagPostsPage, and returns the result as a Single. It differs from
 * TagDetailUseCase only in carrying and forwarding that second string.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.TagPostsInfo;
import com.dralavia.storysaver.repository2.TagRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

public final class TagPageUseCase extends ObservableUseCase<TagPostsInfo, TagPageUseCase.TagPageParams> {

    /**
     * Both strings are stored as given with no null or empty checks, and their meaning is left to
     * the repository.
     */
    public static final class TagPageParams {
        private final String tagName;
        private final String after;

        public TagPageParams(String tagName, String after) {
            this.tagName = tagName;
            this.after = after;
        }

        public String getTagName() {
            return tagName;
        }

        public String getAfter() {
            return after;
        }
    }

    private final TagRepository tagRepository;

    public TagPageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = repository;
    }

    @Override
    protected Single<TagPostsInfo> buildUseCaseObservable(TagPageUseCase.TagPageParams params) {
        // The name comes first and after second, matching the getTagPostsPage call. Swapping them
        // would still compile, since both are String.
        return tagRepository.getTagPostsPage(params.getTagName(), params.getAfter());
    }

}
