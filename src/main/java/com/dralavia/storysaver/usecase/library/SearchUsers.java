/*
 * Fetches a list of User for a search string from the follower repository's getFollowing as a
 * Single, run through the ObservableUseCase base class on the executors given here. Params
 * null-checks the search text on construction, and buildUseCaseObservable checks params before
 * reading it.
 */
package com.dralavia.storysaver.usecase.library;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.User;
import com.dralavia.storysaver.repository2.FollowerRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class SearchUsers extends ObservableUseCase<List<? extends User>, SearchUsers.Params> {
    private final FollowerRepository repository;


    public SearchUsers(FollowerRepository followerRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach the base class before these checks,
        // each of which throws if its argument is null.
        Intrinsics.checkParameterIsNotNull(followerRepository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        repository = followerRepository;
    }


    @Override
    protected Single<List<User>> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.getFollowing(params.get());
    }


    public static final class Params {
        private final String search;


        public Params(String search) {
            Intrinsics.checkParameterIsNotNull(search, "search");
            this.search = search;
        }


        /**
         * Returns the search text unchanged; it is fixed once Params is built and is never null.
         */
        public final String get() {
            return search;
        }
    }
}
