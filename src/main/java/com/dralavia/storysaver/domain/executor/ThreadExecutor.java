package com.dralavia.storysaver.domain.executor;

import e.a.p;

/**
 * Supplies the scheduler that UseCase.execute reads again on each run; nothing here caches it.
 */
public interface ThreadExecutor
{
    p getScheduler();
}
