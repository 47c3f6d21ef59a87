/*
 * Requests a PostsInfo for a user id and an after string by forwarding both to
 * LocationRepository.getLocation and returning that Single unchanged. Params holds the pair and
 * rejects null for either, so a caller cannot use null for after and must pass some string. The
 * constructor takes the repository first, and the class is open for subclassing.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.PostsInfo;
import com.dralavia.storysaver.repository2.LocationRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class UserStoryPageRefreshUseCase extends ObservableUseCase<PostsInfo, UserStoryPageRefreshUseCase.Params> {
    private final LocationRepository repository;

    public UserStoryPageRefreshUseCase(LocationRepository repository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        // The super call runs first, so the base constructor receives the executors before the
        // null checks below.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {
        private final String after;
        private final String userId;

        /**
         * Arguments arrive as userId then after, while the fields are declared in the opposite
         * order; the getters read by name, so only this parameter order matters to callers.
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
        return this.repository.getLocation(params.getUserId(), params.getAfter());
    }
}
