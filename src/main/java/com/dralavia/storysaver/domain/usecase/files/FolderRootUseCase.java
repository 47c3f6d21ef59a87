/*
 * Resets stored progress through ProgressRepository.resetProgress and exposes the outcome as a
 * Completable. Because it has no input, it is parameterised on kotlin Unit.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.UseCase;

import io.reactivex.Completable;

import kotlin.Unit;

public final class FolderRootUseCase extends UseCase<Unit> {

    private final ProgressRepository fileRepository;

    public FolderRootUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProgressRepository repository) {
        super(threadExecutor, postExecutionThread);

        fileRepository = repository;
    }

    @Override
    protected Completable buildUseCaseObservable(Unit params) {
        // The Unit argument is not read, so every run makes the same reset call. FolderListUseCase
        // calls deleteAllProgress instead.
        return fileRepository.resetProgress();
    }
}
