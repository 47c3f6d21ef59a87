/*
 * Generic base typed by a result type and a parameter type; its constructor checks both scheduler
 * sources for null and stores nothing.
 */
package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseUseCase<T, Params>
{
    public BaseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        // Each check throws an exception naming the parameter when a null is passed.
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
    }
}
