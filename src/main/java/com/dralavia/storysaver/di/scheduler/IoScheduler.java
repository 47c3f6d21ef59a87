package com.dralavia.storysaver.di.scheduler;

import com.dralavia.storysaver.domain.executor.ThreadExecutor;

import e.a.p;

import g.y.b.f_2;

/**
 * Holds no state, so instances can be created or dropped freely.
 */
public class IoScheduler implements ThreadExecutor {

    @Override
    public p getScheduler() {
        p scheduler = e.a.a0.a.c();
        f_2.b(scheduler, "Schedulers.io()");
        return scheduler;
    }
}
