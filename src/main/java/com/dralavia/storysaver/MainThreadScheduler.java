/*
 * Supplies RxJava's Android main-thread scheduler through the domain's PostExecutionThread
 * interface, so work observed on it runs on the UI thread.
 */
package com.dralavia.storysaver;

import com.dralavia.storysaver.domain.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Main thread scheduler */
public final class MainThreadScheduler implements PostExecutionThread {

  @Override
  public Scheduler getScheduler() {
    Scheduler mainThread = AndroidSchedulers.mainThread();
    return mainThread;
  }
}
