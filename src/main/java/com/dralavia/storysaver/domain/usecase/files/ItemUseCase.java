/*
 * Use case over Stored values with an Object parameter, built on BaseUseCase. Its only member is a
 * constructor that null-checks its three arguments and forwards the two executors to the base
 * class.
 */
package com.dralavia.storysaver.domain.usecase.files;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import com.dralavia.storysaver.model2.Stored;
import com.dralavia.storysaver.repository2.ProgressRepository;
import com.dralavia.storysaver.domain.usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public class ItemUseCase extends BaseUseCase<Stored, Object> {

    // The repository is only null-checked, never kept.
    public ItemUseCase(ProgressRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // Java requires super first, so the executors reach BaseUseCase before these checks, each
        // of which throws on null.
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
    }
}
