/*
 * Writes a SortOrder through the settings repository's setSortOrder and exposes that write as a
 * Completable use case. The value arrives in the nested SetDownloadTypeParams holder. It is the
 * write counterpart to LoadProfileUseCase, which reads the value through getSortOrder.
 */
package com.dralavia.storysaver.n.b.feed;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.SortOrder;
import com.dralavia.storysaver.repository2.SettingsRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SetDownloadTypeUseCase extends UseCase<SetDownloadTypeUseCase.SetDownloadTypeParams> {

    private final SettingsRepository repository;

    public SetDownloadTypeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SettingsRepository repository) {
        super(threadExecutor, postExecutionThread);
        // Java forces the super(...) call first, so these checks run only after the base class has
        // the executors. A null argument throws before the repository field is set.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(SetDownloadTypeParams params) {
        // A null params object throws before any write is requested. The type is then passed to
        // setSortOrder unchanged.
        Intrinsics.checkParameterIsNotNull(params, "params");
        return repository.setSortOrder(params.getType());
    }

    /**
     * Immutable holder whose constructor rejects a null SortOrder. As a result, getType never
     * returns null to buildUseCaseObservable.
     */
    public static final class SetDownloadTypeParams {
        private final SortOrder type;

        public SetDownloadTypeParams(SortOrder type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.type = type;
        }

        public final SortOrder getType() {
            return type;
        }
    }
}
