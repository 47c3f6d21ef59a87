/*
 * Fetches a list of SearchResult entries from TagRepository.getAllLocations as a Single. The
 * request takes no input, so the parameter type is kotlin Unit.
 */
package com.dralavia.storysaver.domain.usecase.tags;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.SearchResult;
import com.dralavia.storysaver.repository2.TagRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public final class TagListUseCase extends ObservableUseCase<List<SearchResult>, Unit> {

    private final TagRepository tagRepository;

    public TagListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.tagRepository = repository;
    }

    @Override
    protected Single<List<SearchResult>> buildUseCaseObservable(Unit unit) {
        // The Unit argument is unused, so every run asks the repository for the same full list
        // rather than filtering by a search term as TagSearchUseCase does.
        return tagRepository.getAllLocations();
    }

}
