/*
 * Removes progress entries for the given paths by forwarding them to
 * ProgressRepository.deleteProgressIds. It returns a Completable that reports only completion or
 * an error. The executor and post-execution thread go straight to the UseCase base.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

public final class FileDeleteUseCase extends UseCase<FileDeleteUseCase.FileDeleteParams> {

    /**
     * The array reference is kept as given, not copied, so later changes the caller makes to the
     * array are visible through getPaths.
     */
    public static final class FileDeleteParams {
        public FileDeleteParams(String[] paths) {
            this.paths = paths;
        }
        private final String[] paths;

        public String[] getPaths() {
            return paths;
        }
    }

    private final ProgressRepository repository;

    public FileDeleteUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(FileDeleteParams params) {
        // The paths are handed over as received, with no filtering or validation at this level.
        return repository.deleteProgressIds(params.getPaths());
    }
}
