/*
 * Looks up SearchResult entries that match a search string by forwarding it to
 * TagRepository.getTagLocations, and returns the list as a Single. The threading values go to the
 * ObservableUseCase base.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.repository2.TagRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

public final class TagSearchUseCase extends ObservableUseCase<List<SearchResult>, TagSearchUseCase.TagSearchParams> {

    /**
     * Carries the raw search text. No trimming, length check or null check happens here, so an
     * empty string reaches the repository unchanged.
     */
    public static final class TagSearchParams {
        private final String search;

        public TagSearchParams(String search) {
            this.search = search;
        }

        public String getSearch() {
            return search;
        }
    }

    private final TagRepository tagRepository;

    public TagSearchUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = repository;
    }

    @Override
    protected Single<List<SearchResult>> buildUseCaseObservable(TagSearchParams params) {
        return tagRepository.getTagLocations(params.getSearch());
    }

}
