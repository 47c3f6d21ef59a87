/*
 * Supplies RxJava's shared IO scheduler as the ThreadExecutor's scheduler; the Kotlin check throws
 * if Schedulers.io() ever returns null.
 */
package com.dralavia.storysaver.di.scheduler;

import com.dralavia.storysaver.domain.executor.ThreadExecutor;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler implements ThreadExecutor {

    @Override
    public Scheduler getScheduler() {
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return scheduler;
    }
}
