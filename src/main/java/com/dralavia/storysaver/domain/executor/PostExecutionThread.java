package com.dralavia.storysaver.domain.executor;

import e.a.p;

/**
 * UseCase.execute calls getScheduler anew on each run and never caches the returned value.
 */
public interface PostExecutionThread
{
    p getScheduler();
}
