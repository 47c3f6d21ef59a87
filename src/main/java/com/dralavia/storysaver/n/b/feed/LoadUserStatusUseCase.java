/*
 * For one user id, returns the settings repository's getFollowers result, a Single of a Pair
 * holding a Media list and a Boolean. The id arrives in the nested LoadUserStatusParams holder.
 * The class is not final and takes the repository as its first constructor argument, ahead of the
 * two executors.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Media;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.ObservableUseCase;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class LoadUserStatusUseCase extends ObservableUseCase<Pair<? extends List<? extends Media>, ? extends Boolean>, LoadUserStatusUseCase.LoadUserStatusParams> {

    private final SettingsRepository repository;

    public LoadUserStatusUseCase(SettingsRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The order of these checks follows the constructor's arguments, so a null repository is
        // reported first. super(...) has already received the executors.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    protected Single<Pair<List<Media>, Boolean>> buildUseCaseObservable(LoadUserStatusParams params) {
        // A null params object throws here. Otherwise the id is passed straight to getFollowers,
        // with no trimming or validation of its content.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.getFollowers(params.getUserId());
    }

    /**
     * Immutable id holder. Its constructor rejects null, so getUserId never returns null, but an
     * empty id is accepted and reaches getFollowers as is.
     */
    public static final class LoadUserStatusParams {
        private final String userId;

        public LoadUserStatusParams(String userId) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return userId;
        }
    }
}
