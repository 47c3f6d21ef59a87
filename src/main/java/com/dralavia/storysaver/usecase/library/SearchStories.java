/*
 * Looks up Suggestion lists for a search string through the follower repository's getSuggestions,
 * exposed as a Flowable and scheduled by the SingleUseCase base class with the executors given
 * here. The search text is null-checked when Params is built, and params itself is checked again
 * before the lookup.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Suggestion;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.SingleUseCase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.Flowable;

/**
 * Search use case producing Suggestion lists. The class declares a wildcard list type, while
 * buildUseCaseObservable returns List<Suggestion>.
 */
public class SearchStories extends SingleUseCase<List<? extends Suggestion>, SearchStories.Params> {
    private final FollowerRepository repository;


    public SearchStories(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws on null.
        Intrinsics.checkParameterIsNotNull(followerRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    /**
     * Each call asks the repository for a new Flowable with the current search text; this class
     * stores no results between calls.
     */
    @Override
    protected Flowable<List<Suggestion>> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.getSuggestions(params.get());
    }


    public static final class Params {
        private final String search;


        public Params(String search) {
            Intrinsics.checkParameterIsNotNull(search, "search");
            this.search = search;
        }


        public final String get() {
            return search;
        }
    }
}
