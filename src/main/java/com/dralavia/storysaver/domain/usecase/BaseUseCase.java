package com.dralavia.storysaver.domain.usecase;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;
import com.dralavia.storysaver.domain.executor.ThreadExecutor;
import g.y.b.f_2;

/**
 * Holds no state: both arguments are checked but never stored.
 */
public abstract class BaseUseCase<T, Params>
{
    public BaseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        f_2.c(threadExecutor, "threadExecutor");
        f_2.c(postExecutionThread, "postExecutionThread");
    }
}
