/*
 * Requests a PostsInfo page for a user id and an after string through
 * LocationRepository.getPostsPage and returns the repository's Single unchanged. Params requires
 * both strings to be non-null, so a caller cannot pass null for after. Unlike the refresh variant,
 * this class is final and takes the executors before the repository.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.repository2.LocationRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoryPageUseCase extends ObservableUseCase<PostsInfo, UserStoryPageUseCase.Params> {
    private final LocationRepository repository;

    public UserStoryPageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                LocationRepository repository) {
        // Java requires the super call first, so the executors reach the base constructor before
        // they are null-checked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final String after;
        private final String userId;

        /**
         * Parameter order is userId then after, matching the repository call below. Swapping the
         * two strings still compiles, so callers must keep this order.
         */
        public Params(String userId, String after) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intrinsics.checkParameterIsNotNull(after, "after");
            this.userId = userId;
            this.after = after;
        }

        public final String getAfter() { return this.after; }
        public final String getUserId() { return this.userId; }
    }

    @Override
    protected Single<PostsInfo> buildUseCaseObservable(Params params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.getPostsPage(params.getUserId(), params.getAfter());
    }
}
