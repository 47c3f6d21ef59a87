package com.dralavia.storysaver;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the list adapters; diskIO runs the list diffing off the main thread.
 */
public class AppExecutors {
  private final Executor diskIO = Executors.newSingleThreadExecutor();

  public Executor diskIO() {
    return diskIO;
  }
}
