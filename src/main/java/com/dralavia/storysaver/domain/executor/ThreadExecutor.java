/*
 * Supplies the RxJava Scheduler on which use case work is subscribed and run.
 */
package com.dralavia.storysaver.domain.executor;

import io.reactivex.Scheduler;

public interface ThreadExecutor
{
    Scheduler getScheduler();
}
