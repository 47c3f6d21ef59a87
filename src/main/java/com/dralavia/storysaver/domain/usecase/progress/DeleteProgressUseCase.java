/*
 * Deletes one progress entry by integer id. Params carries the id, and buildUseCaseObservable
 * forwards it to ProgressRepository.deleteProgress and returns that Completable.
 */
package com.dralavia.storysaver.domain.usecase.progress;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProgressUseCase extends UseCase<DeleteProgressUseCase.Params> {
    private final ProgressRepository repository;

    public DeleteProgressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 ProgressRepository repository) {
        // The super call must come first, so the base constructor sees the executors before they
        // are null-checked.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final class Params {
        private final int id;

        /**
         * A primitive int needs no null check, and no range check is made, so zero or negative ids
         * go straight to the repository.
         */
        public Params(int id) {
            this.id = id;
        }

        public final int getId() { return this.id; }
    }

    @Override
    protected Completable buildUseCaseObservable(Params params) {
        // Throws if params is null; the id itself was fixed when Params was built.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return this.repository.deleteProgress(params.getId());
    }
}
