/*
 * Fetches UserMedia for a username by passing it to LocationRepository.getCaption and returning
 * that Single unchanged. Params holds the username and rejects null. The constructor takes the
 * repository before the two executors, and the class is left open for subclassing.
 */
package com.dralavia.storysaver.domain.usecase.story;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.UserMedia;
import com.dralavia.storysaver.repository2.LocationRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public class UserProfileUseCase extends ObservableUseCase<UserMedia, UserProfileUseCase.Params> {
    private final LocationRepository repository;

    public UserProfileUseCase(LocationRepository repository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        // Java requires the super call first, so the executors reach the base constructor before
        // they are null-checked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class Params {
        private final String username;

        public Params(String username) {
            // Only null fails here; empty or untrimmed usernames go to the repository as given.
            Intrinsics.checkParameterIsNotNull(username, "username");
            this.username = username;
        }

        public final String getUsername() { return this.username; }
    }

    @Override
    protected Single<UserMedia> buildUseCaseObservable(Params params) {
        // Throws on a null params; the result is the repository's Single with no mapping.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.getCaption(params.getUsername());
    }
}
